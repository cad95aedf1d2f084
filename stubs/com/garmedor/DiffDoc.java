package com.garmedor;

import com.garmedor.interfaces.IDiffDoc;
import com.garmedor.interfaces.IDoc;
import com.garmedor.resources.IResource;
import com.garmedor.script.Role;
import com.deltopia.io.ContentType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Stands in for the host's base of comparisons.
 */
public abstract class DiffDoc implements IDiffDoc {
	private final List<Map<Role, IDoc>> triads = new ArrayList<>();

	@Override
	public Map<Role, IDoc> triad(int index) { return triads.get(index); }

	/**
	 * Adds a triad that holds a document for each role.
	 * @param create Creates the document of a role
	 */
	protected void addTriad(Function<Role, IDoc> create) {
		Map<Role, IDoc> triad = new EnumMap<>(Role.class);
		for (Role role : Role.values())
			triad.put(role, create.apply(role));
		triads.add(triad);
	}

	/**
	 * Names what a comparison is built from.
	 */
	public static class Builder {
		private final DocFactory factory;
		private final ContentType contentType;
		private final Map<Role, IResource> resources = new EnumMap<>(Role.class);

		/**
		 * @param factory The factory of the compared documents
		 * @param contentType The content type of the compared files
		 */
		public Builder(DocFactory factory, ContentType contentType) {
			this.factory = factory;
			this.contentType = contentType;
		}

		/**
		 * @return This builder, with the given side's file
		 */
		public Builder resource(Role role, IResource resource) {
			resources.put(role, resource);
			return this;
		}

		public DocFactory factory() { return factory; }

		public ContentType contentType() { return contentType; }

		public IResource resource(Role role) { return resources.get(role); }
	}
}
