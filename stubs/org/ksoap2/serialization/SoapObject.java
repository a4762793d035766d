// Stand-in for ksoap2's SoapObject: an element with child elements, each kept as a PropertyInfo
// (local name, namespace, value) in document order.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject extends AttributeContainer {
	private final String namespace;
	private final String name;
	private final List<PropertyInfo> properties = new ArrayList<>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getNamespace() {
		return namespace;
	}

	public void addProperty(PropertyInfo info) {
		properties.add(info);
	}

	public int getPropertyCount() {
		return properties.size();
	}

	public PropertyInfo getPropertyInfo(int index) {
		return properties.get(index);
	}

	public Object getProperty(int index) {
		return properties.get(index).getValue();
	}

	public boolean hasProperty(String name) {
		return indexOf(name) >= 0;
	}

	/** The value of the first child with this local name; throws when there is none. */
	public Object getProperty(String name) {
		int index = indexOf(name);
		if (index < 0)
			throw new RuntimeException("no property " + name + " in " + this.name);
		return getProperty(index);
	}

	private int indexOf(String name) {
		for (int i = 0; i < properties.size(); i++)
			if (name.equals(properties.get(i).name))
				return i;
		return -1;
	}
}
