// Stand-in for ksoap2's AttributeContainer: the common base of SOAP values and the generated
// classes. Attributes are not kept (the reader interprets xsi:nil itself).
package org.ksoap2.serialization;

public class AttributeContainer {
}
