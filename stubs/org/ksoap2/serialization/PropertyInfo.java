// Stand-in for ksoap2's PropertyInfo: name, namespace, declared type and value of one child element.
package org.ksoap2.serialization;

import java.util.Vector;

public class PropertyInfo {
	public static final Class STRING_CLASS = String.class;
	public static final Class INTEGER_CLASS = Integer.class;
	public static final Class LONG_CLASS = Long.class;
	public static final Class BOOLEAN_CLASS = Boolean.class;
	public static final Class VECTOR_CLASS = Vector.class;

	public String name;
	public String namespace;
	public Object type;
	public boolean multiRef;
	private Object value;

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}
}
