package com.garmedor;

/**
 * Stands in for the host's delta: a difference between the sides of a comparison.
 */
public class Delta {
}
