// Stand-in for the lljjcoder CityPickerView library (not served by Maven Central): only what this app calls.
// No province/city/district database is bundled: the regions offered are a setting, the Java
// system property "museum.pickCity", a list of regions separated by "|", each written
// "province,provinceId;city,cityId;district,districtId" (default
// "福建省,350000;厦门市,350200;思明区,350203"). showCityPicker lists them in a dialog.
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

public class JDCityPicker {

    private Context context;
    private JDCityConfig config = new JDCityConfig();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(JDCityConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        final List<String[]> regions = new ArrayList<>();
        String setting = System.getProperty("museum.pickCity", "福建省,350000;厦门市,350200;思明区,350203");
        for (String region : setting.split("\\|")) {
            String[] parts = region.split(";");
            // A region needs at least a province and a city, and a missing district or id becomes
            // an empty string, so "A,1;B" gives the row {A, 1, B, "", "", ""}.
            if (parts.length < 2) {
                continue;
            }
            String[] row = new String[6];
            for (int i = 0; i < 3; i++) {
                String[] nameId = i < parts.length ? parts[i].split(",") : new String[]{""};
                row[i * 2] = nameId[0].trim();
                row[i * 2 + 1] = nameId.length > 1 ? nameId[1].trim() : "";
            }
            regions.add(row);
        }
        // Under PRO_CITY the label leaves out the district, but onSelected still gets a
        // DistrictBean built from the row.
        final boolean withDistrict = config.getShowType() == JDCityConfig.ShowType.PRO_CITY_DIS;
        String[] labels = new String[regions.size()];
        for (int i = 0; i < labels.length; i++) {
            String[] r = regions.get(i);
            labels[i] = r[0] + " " + r[2] + (withDistrict ? " " + r[4] : "");
        }
        new AlertDialog.Builder(context)
                .setItems(labels, (dialog, which) -> {
                    if (listener != null) {
                        String[] r = regions.get(which);
                        listener.onSelected(new ProvinceBean(r[1], r[0]), new CityBean(r[3], r[2]),
                                new DistrictBean(r[5], r[4]));
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }
}
