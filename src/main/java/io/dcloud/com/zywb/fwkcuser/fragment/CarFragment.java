/*
 * Displays one vehicle's details from a JSON string. newInstance stores the string in the fragment
 * arguments under "info", and initData parses it and writes each present key into a view that the
 * companion binding class has injected. Only bulk, description, image, standard and weight are
 * read, and each is optional. Text values get a unit suffix or a bold label before display, and
 * the five String fields keep the last parsed values.
 */
package io.dcloud.com.zywb.fwkcuser.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.common.MyLazyFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class CarFragment extends MyLazyFragment{

    private String description,weight,standard,bulk,image;

    @BindView(R.id.car_image)
    ImageView car_image;
    @BindView(R.id.car_load)
    TextView car_load;
    @BindView(R.id.car_size)
    TextView car_size;
    @BindView(R.id.car_volume)
    TextView car_volume;
    @BindView(R.id.car_content)
    TextView car_content;

    /**
     * The arguments Bundle survives fragment recreation, unlike constructor parameters, so
     * initData reads the string back from there.
     */
    public static CarFragment newInstance(String info) {
        CarFragment fragment = new CarFragment();
        Bundle bundle = new Bundle();
        bundle.putString("info",info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        // Only newInstance sets this argument, as a JSON object string.
        String info = getArguments().getString("info");

        try {
            JSONObject object = new JSONObject(info);
            // has() guards each key, so a missing key leaves that view as inflated; getString
            // coerces numbers, e.g. {"bulk":3.5} shows "3.5方".
            if(object.has("bulk")){
                bulk =object.getString("bulk");
                car_volume.setText(bulk+"方");
            }
            if(object.has("description")){
                description =object.getString("description");
                // The flagged fromHtml overload exists only from API 24, so older devices use the
                // one-argument form. The description is appended raw after the label, so any tags
                // in it render as markup.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    car_content.setText(Html.fromHtml("<strong><font color='#000000' size='12'>适用场景：</font></strong>" + description, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    car_content.setText(Html.fromHtml("<strong><font color='#000000' size='12'>适用场景：</font></strong>" + description));
                }
            }
            if(object.has("image")){
                 image = object.getString("image");
                // The local drawable shows as a thumbnail while the remote image loads; fitCenter
                // scales the whole image into the view.
                Glide.with(this).load(image).thumbnail(Glide.with(this).load(R.drawable.loade)).apply(new RequestOptions().fitCenter()).into(car_image);
            }
            if(object.has("standard")){
                standard =object.getString("standard");
                car_size.setText(standard+"米");
            }
            if(object.has("weight")){
                weight = object.getString("weight");
                car_load.setText(weight+"吨");
            }
        } catch (JSONException e) {
            // A parse failure is only logged, and views filled before the failing key keep their
            // new text.
            e.printStackTrace();
        }

    }

}
