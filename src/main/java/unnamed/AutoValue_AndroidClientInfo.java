/*
 * Holds twelve client-description values (an Integer SDK version and eleven strings) in an
 * immutable object with value-based equals, hashCode and toString. Instances are created only
 * through the nested Builder: callers set any subset of fields through chained setters, then
 * build() copies the builder's current values into the private constructor. Any field may be null.
 * equals and hashCode read the same twelve fields in the same order, so equal objects hash alike.
 */
package unnamed;

/**
 * Final and package-private, so code outside this package sees it only as the AndroidClientInfo
 * supertype.
 */
final class AutoValue_AndroidClientInfo extends AndroidClientInfo {
    /**
     * Each field is set once in the constructor and never checked for null, so a value the builder
     * never set stays null here.
     */
    private final Integer sdkVersion;
    private final String model;
    private final String hardware;
    private final String device;
    private final String product;
    private final String osBuild;
    private final String manufacturer;
    private final String fingerprint;
    private final String locale;
    private final String country;
    private final String mccMnc;
    private final String applicationBuild;

    /**
     * Private; the only caller is Builder.build(), which passes values in this exact positional
     * order. Reordering these same-typed String parameters without matching build() would silently
     * swap fields.
     */
    private AutoValue_AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public Integer getSdkVersion() {
        // May return null; unboxing the result to int at a call site would throw on null.
        return this.sdkVersion;
    }

    @Override
    public String getModel() {
        return this.model;
    }

    @Override
    public String getHardware() {
        return this.hardware;
    }

    @Override
    public String getDevice() {
        return this.device;
    }

    @Override
    public String getProduct() {
        return this.product;
    }

    @Override
    public String getOsBuild() {
        return this.osBuild;
    }

    @Override
    public String getManufacturer() {
        return this.manufacturer;
    }

    @Override
    public String getFingerprint() {
        return this.fingerprint;
    }

    @Override
    public String getLocale() {
        return this.locale;
    }

    @Override
    public String getCountry() {
        return this.country;
    }

    @Override
    public String getMccMnc() {
        return this.mccMnc;
    }

    @Override
    public String getApplicationBuild() {
        return this.applicationBuild;
    }

    @Override
    public String toString() {
        // Uses plain concatenation, so null fields print as the word null; a builder with only
        // model set to X1 gives AndroidClientInfo{sdkVersion=null, model=X1, hardware=null, ...}.
        return "AndroidClientInfo{sdkVersion=" + this.sdkVersion + ", model=" + this.model + ", hardware=" + this.hardware + ", device=" + this.device + ", product=" + this.product + ", osBuild=" + this.osBuild + ", manufacturer=" + this.manufacturer + ", fingerprint=" + this.fingerprint + ", locale=" + this.locale + ", country=" + this.country + ", mccMnc=" + this.mccMnc + ", applicationBuild=" + this.applicationBuild + "}";
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut that skips the field-by-field comparison.
        if (o == this) {
            return true;
        } else if (!(o instanceof AndroidClientInfo)) {
            return false;
        } else {
            AndroidClientInfo that = (AndroidClientInfo) o;

            // Every field check breaks out of this labeled block on its first mismatch and falls
            // through to return false; reaching the end of the block means all twelve fields
            // matched.
            label129:
            {
                // Null-safe pattern repeated for every field: a null field matches only a null
                // value, otherwise the stored value's equals decides.
                if (this.sdkVersion == null) {
                    if (that.getSdkVersion() != null) {
                        break label129;
                    }
                } else if (!this.sdkVersion.equals(that.getSdkVersion())) {
                    break label129;
                }

                if (this.model == null) {
                    if (that.getModel() != null) {
                        break label129;
                    }
                } else if (!this.model.equals(that.getModel())) {
                    break label129;
                }

                if (this.hardware == null) {
                    if (that.getHardware() != null) {
                        break label129;
                    }
                } else if (!this.hardware.equals(that.getHardware())) {
                    break label129;
                }

                if (this.device == null) {
                    if (that.getDevice() != null) {
                        break label129;
                    }
                } else if (!this.device.equals(that.getDevice())) {
                    break label129;
                }

                if (this.product == null) {
                    if (that.getProduct() != null) {
                        break label129;
                    }
                } else if (!this.product.equals(that.getProduct())) {
                    break label129;
                }

                if (this.osBuild == null) {
                    if (that.getOsBuild() != null) {
                        break label129;
                    }
                } else if (!this.osBuild.equals(that.getOsBuild())) {
                    break label129;
                }

                if (this.manufacturer == null) {
                    if (that.getManufacturer() != null) {
                        break label129;
                    }
                } else if (!this.manufacturer.equals(that.getManufacturer())) {
                    break label129;
                }

                if (this.fingerprint == null) {
                    if (that.getFingerprint() != null) {
                        break label129;
                    }
                } else if (!this.fingerprint.equals(that.getFingerprint())) {
                    break label129;
                }

                if (this.locale == null) {
                    if (that.getLocale() != null) {
                        break label129;
                    }
                } else if (!this.locale.equals(that.getLocale())) {
                    break label129;
                }

                if (this.country == null) {
                    if (that.getCountry() != null) {
                        break label129;
                    }
                } else if (!this.country.equals(that.getCountry())) {
                    break label129;
                }

                if (this.mccMnc == null) {
                    if (that.getMccMnc() != null) {
                        break label129;
                    }
                } else if (!this.mccMnc.equals(that.getMccMnc())) {
                    break label129;
                }

                if (this.applicationBuild == null) {
                    if (that.getApplicationBuild() != null) {
                        break label129;
                    }
                } else if (!this.applicationBuild.equals(that.getApplicationBuild())) {
                    break label129;
                }

                return true;
            }

            // Reached only through a break from the labeled block above.
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash (0
        // for null), letting int overflow wrap. Example: with sdkVersion 30, h becomes 1 * 1000003
        // = 1000003, then 1000003 ^ 30 = 1000029 before the next multiply.
        int h = 1;
        h *= 1000003;
        h ^= this.sdkVersion == null ? 0 : this.sdkVersion.hashCode();
        h *= 1000003;
        h ^= this.model == null ? 0 : this.model.hashCode();
        h *= 1000003;
        h ^= this.hardware == null ? 0 : this.hardware.hashCode();
        h *= 1000003;
        h ^= this.device == null ? 0 : this.device.hashCode();
        h *= 1000003;
        h ^= this.product == null ? 0 : this.product.hashCode();
        h *= 1000003;
        h ^= this.osBuild == null ? 0 : this.osBuild.hashCode();
        h *= 1000003;
        h ^= this.manufacturer == null ? 0 : this.manufacturer.hashCode();
        h *= 1000003;
        h ^= this.fingerprint == null ? 0 : this.fingerprint.hashCode();
        h *= 1000003;
        h ^= this.locale == null ? 0 : this.locale.hashCode();
        h *= 1000003;
        h ^= this.country == null ? 0 : this.country.hashCode();
        h *= 1000003;
        h ^= this.mccMnc == null ? 0 : this.mccMnc.hashCode();
        h *= 1000003;
        // Field order matters: the same value in a different field yields a different hash. Any
        // field added to equals must also be mixed in here.
        h ^= this.applicationBuild == null ? 0 : this.applicationBuild.hashCode();
        return h;
    }

    /**
     * Mutable holder with no synchronization; every field starts null and none is required before
     * build().
     */
    static final class Builder extends AndroidClientInfo.ClientInfoBuilder {
        private Integer sdkVersion;
        private String model;
        private String hardware;
        private String device;
        private String product;
        private String osBuild;
        private String manufacturer;
        private String fingerprint;
        private String locale;
        private String country;
        private String mccMnc;
        private String applicationBuild;

        /**
         * Package-private, so builders are created only from within this package.
         */
        Builder() {
        }

        @Override
        public AndroidClientInfo.ClientInfoBuilder setSdkVersion(Integer sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        @Override
        public AndroidClientInfo.ClientInfoBuilder setModel(String model) {
            this.model = model;
            return this;
        }

        @Override
        public AndroidClientInfo.ClientInfoBuilder setHardware(String hardware) {
            this.hardware = hardware;
            return this;
        }

        @Override
        public AndroidClientInfo.ClientInfoBuilder setDevice(String device) {
            this.device = device;
            return this;
        }

        @Override
        public AndroidClientInfo.ClientInfoBuilder setProduct(String product) {
            this.product = product;
            return this;
        }

        @Override
        public AndroidClientInfo.ClientInfoBuilder setOsBuild(String osBuild) {
            this.osBuild = osBuild;
            return this;
        }

        @Override
        public AndroidClientInfo.ClientInfoBuilder setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        @Override
        public AndroidClientInfo.ClientInfoBuilder setFingerprint(String fingerprint) {
            this.fingerprint = fingerprint;
            return this;
        }

        @Override
        public AndroidClientInfo.ClientInfoBuilder setLocale(String locale) {
            this.locale = locale;
            return this;
        }

        @Override
        public AndroidClientInfo.ClientInfoBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        @Override
        public AndroidClientInfo.ClientInfoBuilder setMccMnc(String mccMnc) {
            this.mccMnc = mccMnc;
            return this;
        }

        @Override
        public AndroidClientInfo.ClientInfoBuilder setApplicationBuild(String applicationBuild) {
            this.applicationBuild = applicationBuild;
            return this;
        }

        @Override
        public AndroidClientInfo build() {
            return new AutoValue_AndroidClientInfo(this.sdkVersion, this.model, this.hardware, this.device, this.product, this.osBuild, this.manufacturer, this.fingerprint, this.locale, this.country, this.mccMnc, this.applicationBuild);
        }
    }
}
