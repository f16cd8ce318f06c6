/*
 * Serializable pairing of a string with a SIP-address flag. compareTo puts SIP addresses before
 * other values. Within the same kind, values sort in descending order because the operands are
 * reversed: "b" sorts before "a". A null value throws in compareTo.
 */
package unnamed;

import java.io.Serializable;

public class SipValue implements Serializable, Comparable<SipValue>
    {
        private static final long serialVersionUID = -2301689469730072896L;

        private String value;

        private boolean isSIPAddress;

        /**
         * Only ever set to null in the shown code.
         */
        private String oldValueForUpdatePurpose;

        public SipValue(String value, boolean isSIPAddress)
        {
            this.value = value;
            this.isSIPAddress = isSIPAddress;
            this.oldValueForUpdatePurpose = null;
        }

        @Override
        public int compareTo(SipValue sv)
        {
            if (sv.isSipAddress() == this.isSipAddress())
            {
                return sv.getValue().compareTo(this.getValue());
            }
            else if (this.isSipAddress())
            {
                return -1;
            }
            else
            {
                return 1;
            }
        }

        public String getValue()
        {
            return this.value;
        }

        public boolean isSipAddress()
        {
            return this.isSIPAddress;
        }
    }
