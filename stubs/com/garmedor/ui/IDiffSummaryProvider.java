package com.garmedor.ui;

/**
 * Stands in for the host's provider of a comparison's summary.
 */
public interface IDiffSummaryProvider {
}
