/*
 * Shows the confirmation screen for fourteen kinds of service order and submits the chosen one
 * through MainPresenter. initData reads the "where" extra to pick which order bean to take from
 * the Intent. It shows that bean's ordered time and agreement title, and for the seven kinds that
 * carry a picture it replaces the picture path with an encoded image string. The submit button
 * runs next(), which checks the contact fields, the agreement box and the phone length, converts
 * the bean's time strings to epoch seconds and calls the presenter method for that kind. Replies
 * come back through setMessage: success moves on to a success screen and closes the form that
 * opened this one, and a 401 asks the presenter to refresh the token, while upToken resends the
 * same order with a new token. "where" is the one switch that initData, goAgreement, next,
 * setMessage and upToken all test, so adding a service kind means adding a branch to each of those
 * chains.
 */
package io.dcloud.com.zywb.fwkcuser.serveractivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.LocationSource;
import com.suke.widget.SwitchButton;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.bean.UserBean;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.WebActivity;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.entity.GoodsListBean;
import io.dcloud.com.zywb.fwkcuser.helper.EditTextInputHelper;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.orderbean.AirBean;
import io.dcloud.com.zywb.fwkcuser.orderbean.CarMaintainBean;
import io.dcloud.com.zywb.fwkcuser.orderbean.CleanBean;
import io.dcloud.com.zywb.fwkcuser.orderbean.EducationBean;
import io.dcloud.com.zywb.fwkcuser.orderbean.FreightBean;
import io.dcloud.com.zywb.fwkcuser.orderbean.HomeRepairBean;
import io.dcloud.com.zywb.fwkcuser.orderbean.HouseHoldBean;
import io.dcloud.com.zywb.fwkcuser.orderbean.LockBean;
import io.dcloud.com.zywb.fwkcuser.orderbean.MatronBean;
import io.dcloud.com.zywb.fwkcuser.orderbean.MoveBean;
import io.dcloud.com.zywb.fwkcuser.orderbean.NannyBean;
import io.dcloud.com.zywb.fwkcuser.orderbean.RenovationBean;
import io.dcloud.com.zywb.fwkcuser.orderbean.RentalCarBean;
import io.dcloud.com.zywb.fwkcuser.orderbean.WeddingBean;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;
import io.dcloud.com.zywb.fwkcuser.utils.Utils;
import io.dcloud.com.zywb.fwkcuser.view.CheckBoxSample;

import java.io.FileInputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the MainContract.View for its own MainPresenter, so server replies reach setMessage and
 * upToken. The many data and str callbacks further down are required by that contract but have
 * empty bodies here.
 */
public class ConfirmationOrderActivity extends MyActivity implements View.OnClickListener, MainContract.View{
    /**
     * The submit button; initView routes its clicks to next() and also hands it to the
     * EditTextInputHelper.
     */
    @BindView(R.id.education_btn_oder)
    Button education_btn_oder;
    @BindView(R.id.confirmationorder_name)
    EditText confirmationorder_name;
    @BindView(R.id.confirmationorder_phone)
    EditText confirmationorder_phone;
    @BindView(R.id.confirmationorder_time)
    TextView confirmationorder_time;
    /**
     * Agreement checkbox. It starts ticked, and next() refuses to send while it is unticked.
     */
    @BindView(R.id.checkbox)
    CheckBoxSample checkBoxSample;
    @BindView(R.id.switch_button)
    SwitchButton switchButton;
    /**
     * Agreement link. initData sets its title to match the service kind, and a click opens
     * WebActivity through goAgreement.
     */
    @BindView(R.id.confirmationorder_tv_agreement)
    TextView tv_agreement;

    /**
     * Name of the form that opened this screen, read once in initData. Every branching method
     * compares it by exact string, and an unmatched value makes each chain fall through without
     * doing anything.
     */
    private String where;
    private MainPresenter presenter;
    /**
     * Read from preferences with the literal text "null" as the default, so a missing login is
     * sent as that four-letter string rather than as Java null. upToken overwrites it after a
     * refresh.
     */
    private String token;
    /**
     * Shared parser for every time string the beans carry. Each string must follow yyyy-MM-dd
     * HH:mm:ss or the submit stops with a ParseException.
     */
    private SimpleDateFormat format;
    private EditTextInputHelper mEditTextInputHelper;

    private double latitude;
    private double longitude;
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClientOption mLocationOption;
    private AMapLocationClient mlocationClient;

    /**
     * Scratch slot written by readScaledBitmap and read straight after by Utils.encodeImage. It
     * keeps the last decoded picture, so it only means something right after a read.
     */
    private Bitmap bitmap;
    private FileInputStream fis;

    List<WeddingBean> list_wedding;
    /**
     * initData fills only the bean that matches "where"; the other thirteen stay null. Every use
     * of a bean therefore sits behind the same "where" test.
     */
    private WeddingBean weddingBean;
    private MoveBean moveBean;
    private AirBean airBean;
    private LockBean lockBean;
    private MatronBean matronBean;
    private CleanBean cleanBean;
    private HomeRepairBean homeRepairBean;
    private RenovationBean renovationBean;
    private FreightBean freightBean;
    private RentalCarBean rentalCarBean;
    private EducationBean educationBean;
    private NannyBean nannyBean;
    private CarMaintainBean carMaintainBean;
    private HouseHoldBean houseHoldBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirmationorder;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    /**
     * Wires all three click targets to onClick and starts with the agreement box ticked, so the
     * agreement check in next() passes unless the user unticks it.
     */
    @Override
    protected void initView() {
        checkBoxSample.setOnClickListener(this);
        checkBoxSample.setChecked(true);
        education_btn_oder.setOnClickListener(this);
        tv_agreement.setOnClickListener(this);

        // The helper receives the submit button first and then the two contact fields. next()
        // still checks both fields for empty text itself, so sending does not depend on the
        // helper.
        mEditTextInputHelper = new EditTextInputHelper(education_btn_oder);
        mEditTextInputHelper.addViews(confirmationorder_name,confirmationorder_phone);

        // The listener body is empty, so flipping this switch changes nothing that this class
        // reads or sends.
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
            }
        });
    }

    /**
     * Sets up the state that every later method relies on: token, presenter, time format and the
     * bean for "where". The presenter gets this activity for both constructor arguments.
     */
    @Override
    protected void initData() {
        // A token stored earlier wins. With nothing stored, the string "null" is used and the
        // server decides what to do with it.
        token = SharePreferencesUtils.getString(getContext(),"token","null");
        presenter = new MainPresenter(this,this);
        //年月日时分秒格式
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        where = getIntent().getStringExtra("where");
        list_wedding = new ArrayList<>();
        // Each branch reads its bean under its own extra key. The key equals the bean's class name
        // except for moves, which use "MoveOrderBean". A mismatched key gives a null bean, and the
        // getOrdered_time call that follows then throws.
        if (where.equals("WeddingActivity")){
            weddingBean = (WeddingBean)getIntent().getSerializableExtra("WeddingBean");
            // The raw time string is shown as it came from the form. next() later parses this same
            // string with format.
            confirmationorder_time.setText(weddingBean.getOrdered_time());
            tv_agreement.setText("《婚庆协议》");
        }else if (where.equals("MoveActivity")){
            tv_agreement.setText("《搬家协议》");
            // The key here is "MoveOrderBean", not "MoveBean", so the opening form has to use that
            // exact name.
            moveBean = (MoveBean) getIntent().getSerializableExtra("MoveOrderBean");
            confirmationorder_time.setText(moveBean.getOrdered_time());
        }else if (where.equals("GeAirActivity")){
            airBean = (AirBean)getIntent().getSerializableExtra("AirBean");
            confirmationorder_time.setText(airBean.getOrdered_time());
            tv_agreement.setText("《空调协议》");
            // The image field must be non-null. An empty string means no picture and is sent as
            // is. Otherwise readScaledBitmap() has to run first, because it fills the bitmap field that the
            // next line reads.
            if (!airBean.getAir_image().isEmpty()){
                readScaledBitmap(airBean.getAir_image());
                airBean.setAir_image(Utils.encodeImage(bitmap));
            }
        }else if (where.equals("LockActivity")){
            tv_agreement.setText("《开锁协议》");
            lockBean = (LockBean) getIntent().getSerializableExtra("LockBean");
            confirmationorder_time.setText(lockBean.getOrdered_time());
            // Same picture handling as for air conditioning. A non-empty lock image path is read
            // and scaled, and it is replaced in the bean by the encoded string that lockOrder
            // later sends unchanged.
            if (!lockBean.getLock_image().isEmpty()){
                readScaledBitmap(lockBean.getLock_image());
                lockBean.setLock_image(Utils.encodeImage(bitmap));
            }
        }else if (where.equals("MatronActivity")){
            //母嫂
            tv_agreement.setText("《月嫂协议》");
            matronBean = (MatronBean) getIntent().getSerializableExtra("MatronBean");
            confirmationorder_time.setText(matronBean.getOrdered_time());
        }else if (where.equals("CleanActivity")){
            //保洁
            tv_agreement.setText("《保洁协议》");
            cleanBean = (CleanBean) getIntent().getSerializableExtra("CleanBean");
            confirmationorder_time.setText(cleanBean.getOrdered_time());
            // The cleaning picture follows the same rule: the path is swapped for the encoded
            // image only when non-empty, and an empty string is sent as is.
            if (!cleanBean.getClean_image().isEmpty()){
                readScaledBitmap(cleanBean.getClean_image());
                cleanBean.setClean_image(Utils.encodeImage(bitmap));
            }
        }else if (where.equals("HomeRepairActivity")){
            //家庭维修
            tv_agreement.setText("《家庭维修协议》");
            homeRepairBean = (HomeRepairBean)getIntent().getSerializableExtra("HomeRepairBean");
            confirmationorder_time.setText(homeRepairBean.getOrdered_time());
            // Home repair photo, same order of steps: readScaledBitmap fills bitmap before
            // encodeImage reads it, then the bean holds the encoded text.
            if (!homeRepairBean.getRepair_image().isEmpty()){
                readScaledBitmap(homeRepairBean.getRepair_image());
                homeRepairBean.setRepair_image(Utils.encodeImage(bitmap));
            }
        }else if (where.equals("RenovationActivity")){
            //装修
            tv_agreement.setText("《装修协议》");
            renovationBean = (RenovationBean)getIntent().getSerializableExtra("RenovationBean");
            confirmationorder_time.setText(renovationBean.getOrdered_time());
            // Renovation photo. After this step getRen_image returns encoded image data rather
            // than a file path, and both next() and upToken send that value.
            if (!renovationBean.getRen_image().isEmpty()){
                readScaledBitmap(renovationBean.getRen_image());
                renovationBean.setRen_image(Utils.encodeImage(bitmap));
            }
        }else if (where.equals("FreightActivity")){
            //货运服务
            tv_agreement.setText("《货运协议》");
            freightBean = (FreightBean)getIntent().getSerializableExtra("FreightBean");
            confirmationorder_time.setText(freightBean.getOrdered_time());
        }else if (where.equals("RentalCarActivity")){
            //租车
            tv_agreement.setText("《租车协议》");
            rentalCarBean = (RentalCarBean)getIntent().getSerializableExtra("RentalCarBean");
            confirmationorder_time.setText(rentalCarBean.getOrdered_time());
        }else if (where.equals("EducationActivity")){
            //教育培训
            tv_agreement.setText("《教育培训协议》");
            educationBean = (EducationBean)getIntent().getSerializableExtra("EducationBean");
            confirmationorder_time.setText(educationBean.getOrdered_time());
        }else if (where.equals("NannyActivity")){
            //住家保姆
            tv_agreement.setText("《保姆协议》");
            nannyBean = (NannyBean)getIntent().getSerializableExtra("NannyBean");
            confirmationorder_time.setText(nannyBean.getOrdered_time());
        }else if (where.equals("CarMaintainActivity")){
            //汽车维修
            tv_agreement.setText("《汽车救援协议》");
            carMaintainBean = (CarMaintainBean)getIntent().getSerializableExtra("CarMaintainBean");
            confirmationorder_time.setText(carMaintainBean.getOrdered_time());
            // Car service photo, handled like the others. The bean is changed in place, so a
            // second submit sends the already encoded string without reading the file again.
            if (!carMaintainBean.getCar_image().isEmpty()){
                readScaledBitmap(carMaintainBean.getCar_image());
                carMaintainBean.setCar_image(Utils.encodeImage(bitmap));
            }
        }else if (where.equals("HouseHoldActivity")){
            //家电维修
            tv_agreement.setText("《家电维修协议》");
            houseHoldBean = (HouseHoldBean)getIntent().getSerializableExtra("HouseHoldBean");
            confirmationorder_time.setText(houseHoldBean.getOrdered_time());
            // Household appliance photo, the last of the seven kinds with a picture. Wedding,
            // move, matron, freight, rental car, education and nanny orders carry no image.
            if (!houseHoldBean.getHousehold_image().isEmpty()){
                readScaledBitmap(houseHoldBean.getHousehold_image());
                houseHoldBean.setHousehold_image(Utils.encodeImage(bitmap));
            }
        }
    }

    /**
     * Reads the file at imgPath into the bitmap field and scales it
     * with Utils.compressScale; the encoding is done by the caller. If the file is missing, the
     * exception is logged and the bitmap field is left as it was, null when nothing was decoded
     * before. The caller still encodes it.
     */
    private void readScaledBitmap(String imgPath){
        try {
            // The stream is kept in a field and is closed once decoding returns. The constructor
            // throws IOException when the path does not name a readable file.
            fis = new FileInputStream(imgPath);
            bitmap = BitmapFactory.decodeStream(fis);
            fis.close();
            // Scaling runs on whatever decodeStream returned, and the scaled bitmap replaces the
            // raw one in the same field.
            bitmap = Utils.compressScale(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * One listener serves the three views registered in initView and dispatches on the view id.
     * Clicks from any other view are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.education_btn_oder:
                next();
                break;
            case R.id.checkbox:
                // The box is flipped by hand on each click. next() reads the result through
                // isChecked, so the agreement rule rests on this toggle.
                checkBoxSample.toggle();
            break;
            case R.id.confirmationorder_tv_agreement:
                goAgreement();
                break;
        }
    }

    /**
     * Opens WebActivity with a "from" extra equal to "where" for each of the fourteen known kinds.
     * For any other value the extra is not set, and the page opens without it.
     */
    private void goAgreement() {
        Intent intent = new Intent(this,WebActivity.class);
        if (where.equals("WeddingActivity")){
            intent.putExtra("from","WeddingActivity");
        }else if (where.equals("MoveActivity")){
            intent.putExtra("from","MoveActivity");
        }else if (where.equals("GeAirActivity")){
            intent.putExtra("from","GeAirActivity");
        }else if (where.equals("LockActivity")){
            intent.putExtra("from","LockActivity");
        }else if (where.equals("MatronActivity")){
            intent.putExtra("from","MatronActivity");
        }else if (where.equals("CleanActivity")){
            intent.putExtra("from","CleanActivity");
        }else if (where.equals("HomeRepairActivity")){
            intent.putExtra("from","HomeRepairActivity");
        }else if (where.equals("RenovationActivity")){
            intent.putExtra("from","RenovationActivity");
        }else if (where.equals("FreightActivity")){
            intent.putExtra("from","FreightActivity");
        }else if (where.equals("RentalCarActivity")){
            intent.putExtra("from","RentalCarActivity");
        }else if (where.equals("EducationActivity")){
            intent.putExtra("from","EducationActivity");
        }else if (where.equals("NannyActivity")){
            intent.putExtra("from","NannyActivity");
        }else if (where.equals("CarMaintainActivity")){
            intent.putExtra("from","CarMaintainActivity");
        }else if (where.equals("HouseHoldActivity")){
            intent.putExtra("from","HouseHoldActivity");
        }
        startActivity(intent);
    }

    //提交订单
    private void next(){
        // The checks run in a fixed order and stop at the first failure, each with its own toast:
        // both contact fields non-empty, then the agreement box ticked, then the phone text
        // exactly 11 characters long.
        if (confirmationorder_name.getText().toString().isEmpty()||
                confirmationorder_phone.getText().toString().isEmpty()){
            // Reached when either field is empty, before the agreement box or the phone length is
            // looked at.
            toast("请填写完整联系人信息");
        }else {
            if (checkBoxSample.isChecked()){
                // Only the character count is tested, so any 11 characters pass. A 10- or 12-digit
                // entry is rejected with phone_input_error.
                if (confirmationorder_phone.getText().toString().length() == 11){
                    // One try covers every branch. A ParseException from any time field stops the
                    // send before the presenter is called, because all arguments are evaluated
                    // first. For rental cars that includes the pick and return times, each parsed
                    // as well.
                    try {
                        // Each branch maps one bean to its own presenter method, and argument
                        // order differs. The picture sits before is_ordered for air and lock but
                        // after remark for clean, home repair, renovation, car and household.
                        // Nanny passes remark before is_ordered, and education sends no address or
                        // coordinate at all.
                        if (where.equals("WeddingActivity")){

                            // Times go out as epoch seconds in text form. format.parse reads the
                            // string in the device's default time zone, and getTime()/1000 drops
                            // the milliseconds by integer division: 1500000123456 ms becomes
                            // "1500000123".
                            presenter.weddingOrder(
                                    token, weddingBean.getType_id(), weddingBean.getWedding_time(),
                                    weddingBean.getNumber(), weddingBean.getCar_count(), weddingBean.getAddr(),
                                    weddingBean.getIs_ordered(), String.valueOf(format.parse(weddingBean.getOrdered_time()).getTime() / 1000),
                                    weddingBean.getRemark(), confirmationorder_name.getText().toString(), confirmationorder_phone.getText().toString(), weddingBean.getEnd_coordinate());

                        }else if (where.equals("MoveActivity")){
                            //搬家
                            presenter.moveHouseOrder(
                                    token, moveBean.getCar_id(), moveBean.getBegin_place(), moveBean.getEnd_place(),
                                    moveBean.getCount(), moveBean.getIn_floor(), moveBean.getOut_floor(),
                                    moveBean.getIs_stop(), moveBean.getIs_ordered(), String.valueOf(format.parse(moveBean.getOrdered_time()).getTime() / 1000),
                                    moveBean.getDownstairs(), moveBean.getFurniture_id(), moveBean.getLarge_good_id(),
                                    moveBean.getRemark(), confirmationorder_name.getText().toString(), confirmationorder_phone.getText().toString(),
                                    moveBean.getStart_coordinate(),moveBean.getEnd_coordinate(),moveBean.getIn_is_lift(),moveBean.getOut_is_lift(),moveBean.getDistance());
                        }else if (where.equals("GeAirActivity")){
                            //空调
                            presenter.airOrder(
                                    token, airBean.getType_id(), airBean.getNumber_id(),
                                    airBean.getService_id(), airBean.getAddr(), airBean.getFloor(),
                                    airBean.getAir_image(), airBean.getIs_ordered(), String.valueOf(format.parse(airBean.getOrdered_time()).getTime() / 1000),
                                    airBean.getRemark(), confirmationorder_name.getText().toString(), confirmationorder_phone.getText().toString(), airBean.getEnd_coordinate());
                        }else if (where.equals("LockActivity")){
                            //开锁
                            presenter.lockOrder(
                                    token, lockBean.getService_id(), lockBean.getLock_id(),
                                    lockBean.getAddr(), lockBean.getLock_image(),
                                    lockBean.getIs_ordered(), String.valueOf(format.parse(lockBean.getOrdered_time()).getTime() / 1000),
                                    lockBean.getRemark(), confirmationorder_name.getText().toString(), confirmationorder_phone.getText().toString(), lockBean.getEnd_coordinate());
                        }else if (where.equals("MatronActivity")){
                            //母嫂
                            presenter.matronOrder(
                                    token, matronBean.getService_id(), matronBean.getWork_id(),
                                    matronBean.getMonth_id(), matronBean.getSkill_id(), matronBean.getDay_count(),
                                    matronBean.getHour_count(), matronBean.getAddr(), matronBean.getSpecial(),
                                    matronBean.getIs_ordered(), String.valueOf(format.parse(matronBean.getOrdered_time()).getTime() / 1000),
                                    matronBean.getRemark(), confirmationorder_name.getText().toString(), confirmationorder_phone.getText().toString(), matronBean.getEnd_coordinate());
                        }else if (where.equals("CleanActivity")){
                            //保洁、
                            presenter.cleanOrder(
                                    token, cleanBean.getService_id(), cleanBean.getClean_id(),
                                    cleanBean.getSpecial_id(), cleanBean.getArea(), cleanBean.getAddr(),
                                    cleanBean.getIs_ordered(), String.valueOf(format.parse(cleanBean.getOrdered_time()).getTime() / 1000),
                                    cleanBean.getRemark(), cleanBean.getClean_image(), confirmationorder_name.getText().toString(), confirmationorder_phone.getText().toString(), cleanBean.getEnd_coordinate());
                        }else if (where.equals("HomeRepairActivity")){
                            //家庭维修、
                            presenter.homeRepairOrder(
                                    token, homeRepairBean.getRepair_id(),
                                    homeRepairBean.getAddr(), homeRepairBean.getIs_ordered(),
                                    String.valueOf(format.parse(homeRepairBean.getOrdered_time()).getTime() / 1000),
                                    homeRepairBean.getRemark(), homeRepairBean.getRepair_image(), confirmationorder_name.getText().toString(), confirmationorder_phone.getText().toString(), homeRepairBean.getEnd_coordinate());
                        }else if (where.equals("RenovationActivity")){
                            //装修、
                            presenter.renovationOrder(
                                    token, renovationBean.getWay_id(),
                                    renovationBean.getType_id(), renovationBean.getHouse_id(),
                                    renovationBean.getStyle_id(), renovationBean.getArea(),
                                    renovationBean.getAddr(), renovationBean.getIs_ordered(),
                                    String.valueOf(format.parse(renovationBean.getOrdered_time()).getTime() / 1000),
                                    renovationBean.getRemark(), renovationBean.getRen_image(), confirmationorder_name.getText().toString(), confirmationorder_phone.getText().toString(), renovationBean.getEnd_coordinate());
                        }else if (where.equals("FreightActivity")){
                            //货运服务、
                            presenter.freightOrder(
                                    token, freightBean.getCar_id(),
                                    freightBean.getBegin_place(), freightBean.getEnd_place(),
                                    freightBean.getCount(), freightBean.getIs_ordered(),
                                    String.valueOf(format.parse(freightBean.getOrdered_time()).getTime() / 1000),
                                    freightBean.getRemark(), confirmationorder_name.getText().toString(), confirmationorder_phone.getText().toString(), freightBean.getStart_coordinate(), freightBean.getEnd_coordinate(), freightBean.getDistance());
                        }else if (where.equals("RentalCarActivity")){
                            //租车
                            presenter.rentCarOrder(
                                    token, rentalCarBean.getType_id(),
                                    rentalCarBean.getBrand_id(), String.valueOf(format.parse(rentalCarBean.getPick_time()).getTime() / 1000),
                                    String.valueOf(format.parse(rentalCarBean.getReturn_time()).getTime() / 1000), rentalCarBean.getRent_time(), rentalCarBean.getIs_give(), rentalCarBean.getAddr(),
                                    rentalCarBean.getIs_ordered(), String.valueOf(format.parse(rentalCarBean.getOrdered_time()).getTime() / 1000),
                                    rentalCarBean.getRemark(), confirmationorder_name.getText().toString(), confirmationorder_phone.getText().toString(), rentalCarBean.getEnd_coordinate());
                        }else if (where.equals("EducationActivity")){
                            //教育培训
                            presenter.educationOrder(
                                    token, educationBean.getGrade_id(),
                                    educationBean.getSubject_id(), educationBean.getType_id(),
                                    educationBean.getDemand(), String.valueOf(format.parse(educationBean.getOrdered_time()).getTime() / 1000),
                                    confirmationorder_name.getText().toString(), confirmationorder_phone.getText().toString());
                        }else if (where.equals("NannyActivity")){
                            //住家保姆
                            presenter.nannyOrder(
                                    token, nannyBean.getExperiences_id(),
                                    nannyBean.getType_id(), nannyBean.getCycle(),
                                    nannyBean.getDuration(), nannyBean.getSpecial_service(),
                                    nannyBean.getAddr(), nannyBean.getRemark(), nannyBean.getIs_ordered(),
                                    String.valueOf(format.parse(nannyBean.getOrdered_time()).getTime() / 1000),
                                    confirmationorder_name.getText().toString(), confirmationorder_phone.getText().toString(), nannyBean.getEnd_coordinate());
                        }else if (where.equals("CarMaintainActivity")){
                            //汽车维修
                            presenter.carMaintainOrder(
                                    token, carMaintainBean.getCar_name(),
                                    carMaintainBean.getService_id(), carMaintainBean.getAddr(),
                                    carMaintainBean.getIs_ordered(), String.valueOf(format.parse(carMaintainBean.getOrdered_time()).getTime() / 1000),
                                    carMaintainBean.getRemark(), carMaintainBean.getCar_image(), confirmationorder_name.getText().toString(), confirmationorder_phone.getText().toString(), carMaintainBean.getEnd_coordinate());
                        }else if (where.equals("HouseHoldActivity")){
                            //家电维修
                            presenter.householdRepairOrder(
                                    token, houseHoldBean.getParam_id(),
                                    houseHoldBean.getStyle_id(), houseHoldBean.getAddr(),
                                    houseHoldBean.getIs_ordered(),String.valueOf(format.parse(houseHoldBean.getOrdered_time()).getTime() / 1000),
                                    houseHoldBean.getRemark(), houseHoldBean.getHousehold_image(),confirmationorder_name.getText().toString(), confirmationorder_phone.getText().toString(), houseHoldBean.getEnd_coordinate());
                        }
                    } catch (ParseException e) {
                        // A time string that does not fit format ends here. The trace is printed,
                        // no request goes out, and the user sees no toast.
                        e.printStackTrace();
                    }
                }else {
                    // Shown when name, phone and agreement are all fine but the phone text is not
                    // 11 characters long.
                    toast(getResources().getString(R.string.phone_input_error));
                }
            }else {
                // Shown only when the contact fields are filled but the agreement box is unticked;
                // nothing is sent.
                toast("请先同意《生活服务协议》");
            }
        }
    }

    /**
     * Routes the presenter's text by exact match. The success text, the 401 text and the 500 text
     * get special handling, and any other message is simply shown as a toast.
     */
    @Override
    public void setMessage(String message) {
        if (message.equals("已提交订单")){
            toast(message);
            // The Timer is final so the task below can cancel it. The delayed start leaves the
            // success toast visible before the screen changes.
            final Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                // Runs on the Timer's own thread, not the main thread. It opens
                // SuccessfulActivity, then closes the form that opened this screen through that
                // form's static instance field, then finishes this activity, so pressing back
                // returns to neither.
                public void run() {
                    startActivity(SuccessfulActivity.class);
                    // Mirrors the chain in initData. A "where" with no branch here only finishes
                    // this activity and leaves the opening form in place.
                    if (where.equals("WeddingActivity")){
                        WeddingActivity.weddingActivity.finish();
                    }else if (where.equals("MoveActivity")){
                        MoveActivity.moveActivity.finish();
                    }else if (where.equals("GeAirActivity")){
                        GeAirActivity.geAirActivity.finish();
                    }else if (where.equals("LockActivity")){
                        LockActivity.lockActivity.finish();
                    }else if (where.equals("MatronActivity")){
                        MatronActivity.matronActivity.finish();
                    }else if (where.equals("CleanActivity")){
                        CleanActivity.cleanActivity.finish();
                    }else if (where.equals("HomeRepairActivity")){
                        HomeRepairActivity.homeRepairActivity.finish();
                    }else if (where.equals("RenovationActivity")){
                        RenovationActivity.renovationActivity.finish();
                    }else if (where.equals("FreightActivity")){
                        FreightActivity.freightActivity.finish();
                    }else if (where.equals("RentalCarActivity")){
                        RentalCarActivity.rentalCarActivity.finish();
                    }else if (where.equals("EducationActivity")){
                        EducationActivity.educationActivity.finish();
                    }else if (where.equals("NannyActivity")){
                        NannyActivity.nannyActivity.finish();
                    }else if (where.equals("CarMaintainActivity")){
                        CarMaintainActivity.carMaintainActivity.finish();
                    }else if (where.equals("HouseHoldActivity")){
                        HouseHoldActivity.houseHoldActivity.finish();
                    }
                    finish();
                    // The task runs once, so its Timer's thread ends with it.
                    timer.cancel();
                }
            };
            // The task fires once, 2000 ms after the success toast.
            timer.schedule(task, 2000);
        }else if (message.equals("HTTP 401 Unauthorized")){
            // A 401 asks the presenter for a fresh token, using the token stored in preferences.
            // upToken, also on this view, is where a new token is saved and the order is sent
            // again.
            presenter.current(SharePreferencesUtils.getString(getActivity(), "token", "null"), ConfirmationOrderActivity.this.getActivity());
        }else if (message.equals("HTTP 500 Internal Server Error")){
            toast("请重新登录");
            // A 500 is treated as an expired login and the stored token is removed. The token
            // field in this activity keeps its old value.
            SharePreferencesUtils.deleteKeyData(getActivity(), "token");
        } else {
            // Any other text, such as a validation message from the server, is shown as it
            // arrives.
            toast(message);
        }
    }

    /**
     * Required by MainContract.View. This screen asks for no user data, so any UserBean passed
     * here is dropped.
     */
    @Override
    public void getData(UserBean user) {

    }

    /**
     * Saves the new token and resubmits the order for the current "where" with the same bean
     * values and the current name and phone text. The contact, agreement and length checks from
     * next() are not repeated. The "token" parameter shadows the field of the same name; the field
     * takes the new token too, so a later submit from the button sends it.
     */
    @Override
    public void upToken(String token) {
        // The new token is saved first, so a later screen reading "token" from preferences gets it
        // even if the resend below fails.
        SharePreferencesUtils.setString(this.getContext(), "token", token);
        this.token = token;
        try {
            // The same fourteen branches and argument lists as in next(). When a service kind or a
            // presenter signature changes, both copies must change together. The token parameter
            // used here equals the field after the assignment above.
            if (where.equals("WeddingActivity")){
                presenter.weddingOrder(
                        token,  weddingBean.getType_id(), weddingBean.getWedding_time(),
                        weddingBean.getNumber(), weddingBean.getCar_count(), weddingBean.getAddr(),
                        weddingBean.getIs_ordered(),String.valueOf(format.parse(weddingBean.getOrdered_time()).getTime() / 1000),
                        weddingBean.getRemark(), confirmationorder_name.getText().toString(), confirmationorder_phone.getText().toString(), weddingBean.getEnd_coordinate());
            }else if (where.equals("MoveActivity")){
                //搬家
                presenter.moveHouseOrder(
                        token, moveBean.getCar_id(), moveBean.getBegin_place(), moveBean.getEnd_place(),
                        moveBean.getCount(), moveBean.getIn_floor(), moveBean.getOut_floor(),
                        moveBean.getIs_stop(),  moveBean.getIs_ordered(), String.valueOf(format.parse(moveBean.getOrdered_time()).getTime() / 1000),
                        moveBean.getDownstairs(), moveBean.getFurniture_id(), moveBean.getLarge_good_id(),
                        moveBean.getRemark(), confirmationorder_name.getText().toString(), confirmationorder_phone.getText().toString(),
                        moveBean.getStart_coordinate(),moveBean.getEnd_coordinate(),moveBean.getIn_is_lift(),moveBean.getOut_is_lift(),moveBean.getDistance());
            }else if (where.equals("LockActivity")){
                //开锁
                presenter.lockOrder(
                        token, lockBean.getService_id(), lockBean.getLock_id(),
                        lockBean.getAddr(), lockBean.getLock_image(),
                        lockBean.getIs_ordered(), String.valueOf(format.parse(lockBean.getOrdered_time()).getTime() / 1000),
                        lockBean.getRemark(), confirmationorder_name.getText().toString(), confirmationorder_phone.getText().toString(), lockBean.getEnd_coordinate());
            }else if (where.equals("GeAirActivity")){
                //空调
                presenter.airOrder(
                        token, airBean.getType_id(), airBean.getNumber_id(),
                        airBean.getService_id(), airBean.getAddr(), airBean.getFloor(),
                        airBean.getAir_image(), airBean.getIs_ordered(), String.valueOf(format.parse(airBean.getOrdered_time()).getTime() / 1000),
                        airBean.getRemark(), confirmationorder_name.getText().toString(), confirmationorder_phone.getText().toString(), airBean.getEnd_coordinate());
            }else if (where.equals("MatronActivity")){
                //母嫂
                presenter.matronOrder(
                        token, matronBean.getService_id(), matronBean.getWork_id(),
                        matronBean.getMonth_id(), matronBean.getSkill_id(), matronBean.getDay_count(),
                        matronBean.getHour_count(), matronBean.getAddr(), matronBean.getSpecial(),
                        matronBean.getIs_ordered(),String.valueOf(format.parse(matronBean.getOrdered_time()).getTime() / 1000),
                        matronBean.getRemark(), confirmationorder_name.getText().toString(), confirmationorder_phone.getText().toString(), matronBean.getEnd_coordinate());
            }else if (where.equals("CleanActivity")){
                //保洁、
                presenter.cleanOrder(
                        token, cleanBean.getService_id(), cleanBean.getClean_id(),
                        cleanBean.getSpecial_id(), cleanBean.getArea(), cleanBean.getAddr(),
                        cleanBean.getIs_ordered(), String.valueOf(format.parse(cleanBean.getOrdered_time()).getTime() / 1000),
                        cleanBean.getRemark(), cleanBean.getClean_image(), confirmationorder_name.getText().toString(), confirmationorder_phone.getText().toString(), cleanBean.getEnd_coordinate());
            }else if (where.equals("HomeRepairActivity")){
                //家庭维修、
                presenter.homeRepairOrder(
                        token, homeRepairBean.getRepair_id(),
                        homeRepairBean.getAddr(), homeRepairBean.getIs_ordered(),
                        String.valueOf(format.parse(homeRepairBean.getOrdered_time()).getTime() / 1000),
                        homeRepairBean.getRemark(), homeRepairBean.getRepair_image(), confirmationorder_name.getText().toString(), confirmationorder_phone.getText().toString(), homeRepairBean.getEnd_coordinate());
            }else if (where.equals("RenovationActivity")){
                //装修、
                presenter.renovationOrder(
                        token, renovationBean.getWay_id(),
                        renovationBean.getType_id(), renovationBean.getHouse_id(),
                        renovationBean.getStyle_id(), renovationBean.getArea(),
                        renovationBean.getAddr(), renovationBean.getIs_ordered(),
                        String.valueOf(format.parse(renovationBean.getOrdered_time()).getTime() / 1000),
                        renovationBean.getRemark(), renovationBean.getRen_image(), confirmationorder_name.getText().toString(), confirmationorder_phone.getText().toString(), renovationBean.getEnd_coordinate());
            }else if (where.equals("FreightActivity")){
                //货运服务、
                presenter.freightOrder(
                        token, freightBean.getCar_id(),
                        freightBean.getBegin_place(), freightBean.getEnd_place(),
                        freightBean.getCount(), freightBean.getIs_ordered(),
                        String.valueOf(format.parse(freightBean.getOrdered_time()).getTime() / 1000),
                        freightBean.getRemark(), confirmationorder_name.getText().toString(), confirmationorder_phone.getText().toString(), freightBean.getStart_coordinate(), freightBean.getEnd_coordinate(), freightBean.getDistance());
            }else if (where.equals("RentalCarActivity")){
                //租车
                presenter.rentCarOrder(
                        token, rentalCarBean.getType_id(),
                        rentalCarBean.getBrand_id(), String.valueOf(format.parse(rentalCarBean.getPick_time()).getTime() / 1000),
                        String.valueOf(format.parse(rentalCarBean.getReturn_time()).getTime() / 1000), rentalCarBean.getRent_time(), rentalCarBean.getIs_give(), rentalCarBean.getAddr(),
                        rentalCarBean.getIs_ordered(), String.valueOf(format.parse(rentalCarBean.getOrdered_time()).getTime() / 1000),
                        rentalCarBean.getRemark(), confirmationorder_name.getText().toString(), confirmationorder_phone.getText().toString(), rentalCarBean.getEnd_coordinate());
            }else if (where.equals("EducationActivity")){
                //教育培训
                presenter.educationOrder(
                        token, educationBean.getGrade_id(),
                        educationBean.getSubject_id(), educationBean.getType_id(),
                        educationBean.getDemand(), String.valueOf(format.parse(educationBean.getOrdered_time()).getTime() / 1000),
                        confirmationorder_name.getText().toString(), confirmationorder_phone.getText().toString());
            }else if (where.equals("NannyActivity")){
                //住家保姆
                presenter.nannyOrder(
                        token, nannyBean.getExperiences_id(),
                        nannyBean.getType_id(), nannyBean.getCycle(),
                        nannyBean.getDuration(), nannyBean.getSpecial_service(),
                        nannyBean.getAddr(), nannyBean.getRemark(), nannyBean.getIs_ordered(),
                        String.valueOf(format.parse(nannyBean.getOrdered_time()).getTime() / 1000),
                        confirmationorder_name.getText().toString(), confirmationorder_phone.getText().toString(), nannyBean.getEnd_coordinate());
            }else if (where.equals("CarMaintainActivity")){
                //汽车维修
                presenter.carMaintainOrder(
                        token, carMaintainBean.getCar_name(),
                        carMaintainBean.getService_id(), carMaintainBean.getAddr(),
                        carMaintainBean.getIs_ordered(), String.valueOf(format.parse(carMaintainBean.getOrdered_time()).getTime() / 1000),
                        carMaintainBean.getRemark(), carMaintainBean.getCar_image(), confirmationorder_name.getText().toString(), confirmationorder_phone.getText().toString(), carMaintainBean.getEnd_coordinate());
            }else if (where.equals("HouseHoldActivity")){
                //家电维修
                presenter.householdRepairOrder(
                        token, houseHoldBean.getParam_id(),
                        houseHoldBean.getStyle_id(), houseHoldBean.getAddr(),
                        houseHoldBean.getIs_ordered(),String.valueOf(format.parse(houseHoldBean.getOrdered_time()).getTime() / 1000),
                        houseHoldBean.getRemark(), houseHoldBean.getHousehold_image(),confirmationorder_name.getText().toString(), confirmationorder_phone.getText().toString(), houseHoldBean.getEnd_coordinate());
            }
        } catch (ParseException e) {
            // A bad time string during a resend is only printed, so the user gets no message for
            // it.
            e.printStackTrace();
        }
    }

    /**
     * Empty: in this class outcomes reach the user only through setMessage, so plain result
     * strings from the presenter are dropped.
     */
    @Override
    public void setResult(String result) {

    }

    /**
     * Content JSON belongs to other screens that share this contract. The empty body just
     * satisfies the interface.
     */
    @Override
    public void setContent(String contentJson) {

    }

    /**
     * Goods lists are not shown on the confirmation screen; the empty body keeps this class a
     * complete MainContract.View.
     */
    @Override
    public void setGoods(List<GoodsListBean.DataEntity.GoodscatrgoryEntity> goodscatrgoryEntity, List<GoodsListBean.DataEntity.GoodscatrgoryEntity.GoodsitemEntity> goodsitemEntity, List<Integer> number_goods) {

    }

    /**
     * This and every numbered data or str callback down to the end of the class has an empty body.
     * Calls to them change no state on this screen.
     */
    @Override
    public void eightdata(List<String> maketname_, List<String> maketaddress_, List<String> makethours_, List<String> maketse_, List<String> maketlat_, List<String> maketlng_, List<String> makettel_, List<String> marketpic_, String str) {

    }

    @Override
    public void eightstr(String maketname, String maketaddress, String makethours, String maketse, String maketlat, String maketlng, String makettel, String marketpic) {

    }

    @Override
    public void elevendata(List<String> maketname_, List<String> maketaddress_, List<String> makethours_, List<String> maketse_, List<String> maketlat_, List<String> maketlng_, List<String> makettel_, List<String> marketpic_, List<String> marketpic_id, List<String> market_goods_id, List<String> number_goods) {

    }

    @Override
    public void elevenstr(String str1,String str2,String str3,String str4,String str5,String str6,String str7,String str8,String str9,String str10,String str11) {

    }

    @Override
    public void fifteendata(List<String> maketname_, List<String> maketaddress_, List<String> makethours_, List<String> maketse_, List<String> maketlat_, List<String> maketlng_, List<String> makettel_, List<String> marketpic_, List<String> marketpic_id, List<String> market_goods_id, List<String> number_goods, List<String> equipPic, List<String> equipName, List<String> price, List<String> goods_id) {

    }

    @Override
    public void fifteenstr(String equipPic, String equipName, String price, String goods_id, String maketname, String maketaddress, String makethours, String maketse, String maketlat, String maketlng, String makettel, String marketpic, String marketpic_id, String market_goods_id, String number_goods) {

    }

    @Override
    public void fivedata(List<String> maketname_, List<String> maketaddress_, List<String> makethours_, List<String> maketse_, List<String> maketlat_, String str) {

    }

    @Override
    public void fivestr(String maketname, String maketaddress, String makethours, String maketse, String maketlat) {

    }

    @Override
    public void fourdata(List<String> maketname_, List<String> maketaddress_, List<String> makethours_, List<String> maketse_, String str) {

    }

    @Override
    public void fourstr(String one, String two, String three, String four) {

    }

    @Override
    public void fourteendata(List<String> equipPic, List<String> equipName, List<String> value, List<String> goods_id, List<String> maketname_, List<String> maketaddress_, List<String> makethours_, List<String> maketse_, List<String> maketlat_, List<String> maketlng_, List<String> makettel_, List<String> marketpic_, List<String> marketpic_id, List<String> market_goods_id) {

    }

    @Override
    public void fourteenstr(String str1,String str2,String str3,String str4,String str5,String str6,String str7,String str8,String str9,String str10,String str11,String str12,String str13,String str14) {

    }

    /**
     * Hot recommendations are not part of order confirmation, so the two lists are ignored.
     */
    @Override
    public void getHotrecommend(List<String> storename, List<String> url) {

    }

    /**
     * Banner lists are ignored, since this screen has no banner view.
     */
    @Override
    public void getBanner(List<String> strings, List<String> url) {

    }

    @Override
    public void getAll(List<String> equipPic, List<String> equipName, List<String> value) {

    }

    /**
     * Nearby shop data is accepted and discarded. Nothing here keeps location or distance values.
     */
    @Override
    public void getNearbyShop(List<String> storename, List<String> url, List<String> total_distance, List<String> service_type) {

    }

    /**
     * Market data, including goods_rank, is dropped. This screen works only with the order bean
     * chosen by "where".
     */
    @Override
    public void getMarket(List<String> storename, List<String> url, List<String> total_distance, List<String> service_type, List<String> userInfo, int goods_rank) {

    }

    @Override
    public void ninedata(List<String> maketname_, List<String> maketaddress_, List<String> makethours_, List<String> maketse_, List<String> maketlat_, List<String> maketlng_, List<String> makettel_, List<String> marketpic_, List<String> marketpic_id, String str) {

    }

    @Override
    public void ninestr(String one, String two, String three, String four, String five, String six, String seven, String eight, String nine) {

    }

    @Override
    public void onedata(List<String> marketname_, String str) {

    }

    @Override
    public void onestr(String eight) {

    }

    @Override
    public void sevendata(List<String> maketname_, List<String> maketaddress_, List<String> makethours_, List<String> maketse_, List<String> maketlat_, List<String> maketlng_, List<String> makettel_, String str) {

    }

    @Override
    public void sevenstr(String one, String two, String three, String four, String five, String six, String seven) {

    }

    @Override
    public void sixdata(List<String> maketname_, List<String> marketaddress_, List<String> market_openhours_, List<String> market_ensurepri_, List<String> marketlat_, List<String> maketlng_, String str) {

    }

    @Override
    public void sixstr(String one, String two, String three, String four, String five, String six) {

    }

    /**
     * Like the other numbered callbacks, the ten lists and the trailing string are ignored here.
     */
    @Override
    public void tendata(List<String> maketname_, List<String> maketaddress_, List<String> makethours_, List<String> maketse_, List<String> maketlat_, List<String> maketlng_, List<String> makettel_, List<String> equipPic, List<String> equipName, List<String> value, String str) {

    }

    @Override
    public void tenstr(String one, String two, String three, String four, String five, String six, String seven, String eight, String nine, String ten) {

    }

    @Override
    public void thirteendata(List<String> equipPic, List<String> equipName, List<String> value, List<String> goods_id, List<String> maketname_, List<String> maketaddress_, List<String> makethours_, List<String> maketse_, List<String> maketlat_, List<String> maketlng_, List<String> makettel_, List<String> marketpic, List<String> marketpic_id) {

    }

    @Override
    public void thirteenstr(String str1,String str2,String str3,String str4,String str5,String str6,String str7,String str8,String str9,String str10,String str11,String str12,String str13) {

    }

    @Override
    public void threedata(List<String> maketname, List<String> maketaddress, List<String> makethours, String str) {

    }

    @Override
    public void threestr(String one, String two, String three) {

    }

    /**
     * The twelve merchant lists are not used by the order flow, so the body stays empty.
     */
    @Override
    public void twelvedata(List<String> storename, List<String> url, List<String> total_distance, List<String> total, List<String> service_type, List<String> start_time, List<String> end_time, List<String> merchant_id, List<String> cat_id, List<String> qq, List<String> userInfo, List<String> goods_type) {

    }

    @Override
    public void twelvestr(String one,String two,String three,String four,String five,String six,String seven,String eight,String nine,String ten,String eleven,String twelve) {

    }

    @Override
    public void twodata(List<String> maketname, List<String> makethours, String str) {

    }

    /**
     * The last contract callback, also empty. Only setMessage and upToken act on presenter replies
     * in this class.
     */
    @Override
    public void twostr(String item, String begin) {

    }
}
