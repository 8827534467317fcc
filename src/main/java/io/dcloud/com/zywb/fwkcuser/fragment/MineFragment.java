/*
 * Shows the user's profile page and routes its rows, deciding login state each time from the token
 * stored through SharePreferencesUtils, where the default string "null" means logged out.
 * MyLazyFragment calls initView and initData on first visibility; initView creates the presenter,
 * and onResume refreshes only once it exists. Results come back through the MainContract.View
 * callbacks: getData fills name, phone and avatar, setResult confirms the avatar upload, and
 * setMessage shows errors and treats an unauthorized reply as a lost login.
 */
package io.dcloud.com.zywb.fwkcuser.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.activity.LoginPasswordActivity;
import io.dcloud.com.zywb.fwkcuser.bean.UserBean;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.AboutUsActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.EvaluationActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.FeedBackActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.MessageActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.OrderAddressActivity;
import io.dcloud.com.zywb.fwkcuser.childrenactivity.SetActivity;
import io.dcloud.com.zywb.fwkcuser.common.MyLazyFragment;
import io.dcloud.com.zywb.fwkcuser.loader.ImagePickerLoader;
import io.dcloud.com.zywb.fwkcuser.module.MainContract;
import io.dcloud.com.zywb.fwkcuser.presenter.MainPresenter;
import io.dcloud.com.zywb.fwkcuser.utils.SharePreferencesUtils;
import io.dcloud.com.zywb.fwkcuser.utils.Utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Mine tab. Logged in, it shows the user from userMsg and a tap on the avatar picks a picture and
 * uploads it with userHeaderImg; logged out, the name row is the way to log in. The rows open
 * the addresses, feedback, settings, about, messages and evaluation screens.
 */
public class MineFragment extends MyLazyFragment implements View.OnClickListener, MainContract.View {
    /**
     * These fields are filled by MineFragment_ViewBinding when the view is inflated.
     */
    @BindView(R.id.mine_civ_head)
    CircleImageView civ_head;
    @BindView(R.id.mine_tv_name)
    TextView tv_name;
    @BindView(R.id.mine_tv_phone)
    TextView tv_phone;
    @BindView(R.id.mine_ll_address)
    LinearLayout ll_address;
    @BindView(R.id.mine_ll_feedback)
    LinearLayout ll_feedback;
    @BindView(R.id.mine_ll_set)
    LinearLayout ll_set;
    @BindView(R.id.mine_ll_about)
    LinearLayout ll_about;
    @BindView(R.id.mine_ll_message)
    LinearLayout ll_message;
    @BindView(R.id.mine_ll_evaluation)
    LinearLayout ll_evaluation;

    /**
     * Request code matched in onActivityResult to pick out the image picker's result.
     */
    private final int REQUEST_CODE_PICKER = 100;

    /**
     * Null until the first lazy load runs initView; onResume uses that to skip refreshing earlier.
     */
    private MainPresenter presenter;
    /**
     * The picture being uploaded, shown once the server took it.
     */
    private Bitmap avatar;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected int getTitleBarId() {
        // 0 tells the base class there is no TitleBar to hook up.
        return 0;
    }

    @Override
    protected void initView() {
        // The host activity serves as the presenter's context.
        presenter = new MainPresenter(getActivity(), this);
        civ_head.setOnClickListener(this);
        tv_name.setOnClickListener(this);
        ll_address.setOnClickListener(this);
        ll_feedback.setOnClickListener(this);
        ll_set.setOnClickListener(this);
        ll_about.setOnClickListener(this);
        ll_message.setOnClickListener(this);
        ll_evaluation.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        refresh();
    }

    /**
     * Back from logging in or out, the page shows the new state.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Before initData, a logged-in refresh would call userMsg on a presenter that does not
        // exist yet.
        if (presenter != null) {
            refresh();
        }
    }

    private String getToken() {
        // A missing token reads as the text "null", which the rest of the page treats as logged
        // out.
        return SharePreferencesUtils.getString(getContext(), "token", "null");
    }

    private void refresh() {
        if (getToken().equals("null")) {
            tv_name.setText("登录/注册");
            tv_phone.setText("");
            civ_head.setImageResource(R.mipmap.ic_head_default);
        } else {
            // The answer arrives in getData, or in setMessage on failure.
            presenter.userMsg(getToken());
        }
    }

    @Override
    public void onClick(View v) {
        // Read at each click, so a login finished on another screen counts at once.
        boolean loggedIn = !getToken().equals("null");
        switch (v.getId()) {
            case R.id.mine_civ_head:
                if (loggedIn) {
                    // MULTI with maxNum(1) allows one picture; the result comes back to
                    // onActivityResult under REQUEST_CODE_PICKER.
                    new ImagePicker()
                            .cachePath(Environment.getExternalStorageDirectory().getAbsolutePath())
                            .pickType(ImagePickType.MULTI)
                            .displayer(new ImagePickerLoader())
                            .maxNum(1)
                            .start(this, REQUEST_CODE_PICKER);
                } else {
                    startActivity(LoginPasswordActivity.class);
                }
                break;
            case R.id.mine_tv_name:
                // Logged in, a tap on the name does nothing.
                if (!loggedIn) {
                    startActivity(LoginPasswordActivity.class);
                }
                break;
            case R.id.mine_ll_address:
                // Addresses and feedback need a login; the other four rows open either way.
                startActivity(loggedIn ? OrderAddressActivity.class : LoginPasswordActivity.class);
                break;
            case R.id.mine_ll_feedback:
                startActivity(loggedIn ? FeedBackActivity.class : LoginPasswordActivity.class);
                break;
            case R.id.mine_ll_set:
                startActivity(SetActivity.class);
                break;
            case R.id.mine_ll_about:
                startActivity(AboutUsActivity.class);
                break;
            case R.id.mine_ll_message:
                startActivity(MessageActivity.class);
                break;
            case R.id.mine_ll_evaluation:
                startActivity(EvaluationActivity.class);
                break;
        }
    }

    /**
     * The picked picture goes up as base64 JPEG text, scaled down like the order photos.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICKER && resultCode == Activity.RESULT_OK && data != null) {
            // The picker returns its choices under the "ImageBeans" extra.
            ArrayList<ImageBean> selectList = data.getParcelableArrayListExtra("ImageBeans");
            if (selectList == null || selectList.isEmpty()) {
                return;
            }
            // The stream is closed when the block ends; a file that cannot be opened leaves avatar
            // null.
            try (FileInputStream fis = new FileInputStream(selectList.get(0).getImagePath())) {
                avatar = Utils.compressScale(BitmapFactory.decodeStream(fis));
            } catch (IOException e) {
                avatar = null;
            }
            // A null avatar, whether from a failed read or from the scaling step, stops the upload
            // here.
            if (avatar == null) {
                toast("图片无法读取");
                return;
            }
            // avatar is kept so setResult can show it once the server accepts the upload.
            presenter.userHeaderImg(getToken(), Utils.encodeImage(avatar));
        }
    }

    @Override
    public void getData(UserBean userbean) {
        // An empty name falls back to the phone number.
        tv_name.setText(TextUtils.isEmpty(userbean.getName()) ? userbean.getPhone() : userbean.getName());
        tv_phone.setText(userbean.getPhone());
        // Without an avatar URL the current image stays; a URL that fails to load shows the
        // default head.
        if (!TextUtils.isEmpty(userbean.getAvatar())) {
            Glide.with(this).load(userbean.getAvatar()).apply(new RequestOptions().error(R.mipmap.ic_head_default).dontAnimate()).into(civ_head);
        }
    }

    @Override
    public void setResult(String result) {
        // Any result other than "success", or no pending picture, leaves the avatar unchanged.
        if ("success".equals(result) && avatar != null) {
            // An earlier load of the old avatar must not land after this.
            Glide.with(this).clear(civ_head);
            civ_head.setImageBitmap(avatar);
        }
    }

    @Override
    public void setMessage(String msg) {
        // The message is matched as exact text; after the token is deleted, refresh shows the
        // logged-out state.
        if (msg.equals("HTTP 401 Unauthorized")) {
            // The saved login is no longer valid.
            SharePreferencesUtils.deleteKeyData(getContext(), "token");
            refresh();
            toast("请重新登录");
        } else {
            toast(msg);
        }
    }
}
