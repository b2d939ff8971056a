// Stand-in for the lljjcoder CityPickerView library (not served by Maven Central): only what this app calls.
package com.lljjcoder.bean;

public class ProvinceBean {
    private String id;
    private String name;

    public ProvinceBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
