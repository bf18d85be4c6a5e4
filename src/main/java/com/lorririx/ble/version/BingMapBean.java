package com.lorririx.ble.version;

import java.util.List;

/**
 * The parts of the reverse geocoding answer that NetUtil reads (Gson; the field names are the JSON
 * keys): statusCode and resourceSets[].resources[].address.adminDistrict2 / adminDistrict.
 */
public class BingMapBean {
    private int statusCode;
    private List<ResourceSet> resourceSets;

    public int getStatusCode() {
        return statusCode;
    }

    public List<ResourceSet> getResourceSets() {
        return resourceSets;
    }

    public static class ResourceSet {
        private List<Resource> resources;

        public List<Resource> getResources() {
            return resources;
        }
    }

    public static class Resource {
        private Address address;

        public Address getAddress() {
            return address;
        }
    }

    public static class Address {
        /** The county or district. */
        private String adminDistrict2;
        /** The state or province. */
        private String adminDistrict;

        public String getAdminDistrict2() {
            return adminDistrict2;
        }

        public String getAdminDistrict() {
            return adminDistrict;
        }
    }
}
