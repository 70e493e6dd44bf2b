package com.test.quotegenerator.io.model;

/**user property names, used to divide users in groups for analytics*/
public interface UserProperties {
    String GENDER="ppGender";
    String OS_TYPE="ppOsType";
    String LANGUAGE="ppLanguage";
    String COUNTRY="ppCountry";
    /**
     * Unlike the other names, this one has no "pp" prefix.
     */
    String VARIATION="Variation";
    String AMAZON_INSTALLED="ppAmazonInstalled";
}
