/* Stand-in for Cling's org.fourthline.cling.model.types.UDN (not served): a device's unique
   device name, "uuid:" + its identifier. Only the members the app calls. */
package org.fourthline.cling.model.types;

/**
 * Cling's UDN compares by identifier and prints as uuid: plus the identifier. This stub does
 * neither.
 */
public class UDN {
    private final String identifierString;

    public UDN(String identifierString) {
        this.identifierString = identifierString;
    }

    public String getIdentifierString() {
        return identifierString;
    }
}
