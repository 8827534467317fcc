/*
 * Turns typed text into AMap input-tip queries and returns one of two results to its caller. Each
 * text change starts an asynchronous Inputtips request for the trimmed keyword in
 * Constants.DEFAULT_CITY. onGetInputtips hands the list to showTips, which stores it in tips and
 * fills the adapter in the same order, so a row position is also an index into tips. The search
 * button, the keyboard's search action and tapping a tip each finish the screen.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.utils.Constants;
import io.dcloud.com.zywb.fwkcuser.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyword input for MapActivity's place search. Typing asks for input tips; a tapped tip goes back
 * with RESULT_CODE_INPUTTIPS and "ExtraTip", the search key with RESULT_CODE_KEYWORDS and
 * "KeyWord".
 */
public class InputTipsActivity extends MyActivity implements View.OnClickListener, TextWatcher,
        Inputtips.InputtipsListener, AdapterView.OnItemClickListener, TextView.OnEditorActionListener {

    private EditText inputtips_et_keyword;
    private TextView inputtips_tv_search;
    private ListView inputtips_listview;
    /**
     * This is always replaced whole in showTips and never edited, so it matches the adapter's rows
     * one for one.
     */
    private List<Tip> tips = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inputtips;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void initView() {
        inputtips_et_keyword = findViewById(R.id.inputtips_et_keyword);
        inputtips_tv_search = findViewById(R.id.inputtips_tv_search);
        inputtips_listview = findViewById(R.id.inputtips_listview);
        // A mutable ArrayList is passed because showTips calls clear and add on the adapter.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        inputtips_listview.setAdapter(adapter);
        inputtips_listview.setOnItemClickListener(this);
        inputtips_et_keyword.addTextChangedListener(this);
        inputtips_et_keyword.setOnEditorActionListener(this);
        inputtips_tv_search.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.inputtips_tv_search:
                backWithKeyword();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed; returning false for other actions lets the field
        // handle them as usual.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            backWithKeyword();
            return true;
        }
        return false;
    }

    private void backWithKeyword() {
        Intent intent = new Intent();
        // The keyword is trimmed and may be empty.
        intent.putExtra("KeyWord", inputtips_et_keyword.getText().toString().trim());
        setResult(MapActivity.RESULT_CODE_KEYWORDS, intent);
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String keyword = s.toString().trim();
        // An empty keyword clears the list locally without sending a request.
        if (keyword.isEmpty()) {
            showTips(new ArrayList<Tip>());
            return;
        }
        InputtipsQuery query = new InputtipsQuery(keyword, Constants.DEFAULT_CITY);
        // A new Inputtips object is built on every keystroke, so several requests may be in
        // flight, and their answers apply in the order they arrive.
        Inputtips inputtips = new Inputtips(this, query);
        inputtips.setInputtipsListener(this);
        inputtips.requestInputtipsAsyn();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Tips of an older keyword may still arrive after the field was cleared; they are shown
     * anyway until the next answer replaces them.
     */
    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        // Only rCode 1000 shows the tips; any other code goes to ToastUtil.showerror and the old
        // list stays.
        if (rCode == 1000) {
            showTips(list);
        } else {
            ToastUtil.showerror(this, rCode);
        }
    }

    private void showTips(List<Tip> list) {
        // tips must change together with the adapter rows, since onItemClick indexes tips by row
        // position.
        tips = list;
        adapter.clear();
        for (Tip tip : list) {
            // Each row reads the name, two spaces, then district and address joined. For example,
            // name N, district D and address A give "N  DA".
            adapter.add(tip.getName() + "  " + tip.getDistrict() + tip.getAddress());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // Tip is Parcelable, so the whole tip travels in the result.
        intent.putExtra("ExtraTip", tips.get(position));
        setResult(MapActivity.RESULT_CODE_INPUTTIPS, intent);
        finish();
    }
}
