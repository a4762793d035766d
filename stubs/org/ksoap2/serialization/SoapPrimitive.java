// Stand-in for ksoap2's SoapPrimitive: an element holding only text, plus the two sentinel values
// the writer understands (NullSkip: leave the element out; NullNilElement: write it as nil).
package org.ksoap2.serialization;

public class SoapPrimitive extends AttributeContainer {
	public static final Object NullSkip = new Object();
	public static final Object NullNilElement = new Object();

	private final String name;
	private final String value;

	public SoapPrimitive(String namespace, String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return value;
	}
}
