/*
 * A search screen that stores search history in a local RecordsDao and shows it as tags in a
 * TagFlowLayout. initView() creates the DAO, starts an async load, wires the adapter and
 * listeners, and registers the DAO's change callback. Each write goes only to the DAO: adding a
 * keyword on search, deleting one tag after a long-press confirm, or deleting all records. The DAO
 * callback then reruns loadRecords(), which queries up to DEFAULT_RECORD_NUMBER records on an io
 * thread and pushes them into recordList and the adapter on the main thread. onDestroy() closes
 * the DAO and drops the callback.
 */
package io.dcloud.com.zywb.fwkcuser.childrenactivity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.dialog.MessageDialog;
import com.hjq.toast.ToastUtils;
import com.hjq.widget.ClearEditText;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.db.RecordsDao;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 *  搜索-tagview实现搜索历史记录
 */
public class SearchActivity extends MyActivity {

    @BindView(R.id.search_cet)
    ClearEditText search_cet;

    @BindView(R.id.iv_search)
    TextView search;

    @BindView(R.id.fl_search_records)
    TagFlowLayout tagFlowLayout;

    @BindView(R.id.ll_history_content)
    LinearLayout mHistoryContent;

    @BindView(R.id.iv_arrow)
    ImageView moreArrow;

    @BindView(R.id.clear_all_records)
    ImageView clearAllRecords;

    private RecordsDao mRecordsDao;
    private TagAdapter mRecordsAdapter;
    /**
     * This is the maximum number of history records each load asks the DAO for.
     */
    private final int DEFAULT_RECORD_NUMBER = 10;
    /**
     * Every load replaces this reference. Tag positions index into it, and it matches the
     * adapter's data after each refresh.
     */
    private List<String> recordList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        // The DAO is created before loadRecords(), because the background query calls it.
        mRecordsDao = new  RecordsDao(this,"007");
        loadRecords();
        // The adapter starts on the current recordList and is given each newly loaded list through
        // setData.
        mRecordsAdapter = new TagAdapter<String>(recordList) {
            @Override
            public View getView(FlowLayout parent, int position, String record) {
                // The tag is inflated with the flow layout as its parent but not attached to it,
                // so the flow layout adds the view itself.
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.tv_history, tagFlowLayout, false);
                tv.setText(record);
                return tv;
            }
        };
        tagFlowLayout.setAdapter(mRecordsAdapter);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                search_cet.setText("");
                // The field is cleared first and then given the tapped record. The cursor is moved
                // to the end of the text.
                search_cet.setText(recordList.get(position));
                search_cet.setSelection(search_cet.length());
            }
        });

        //长按删除
        tagFlowLayout.setOnLongClickListener(new TagFlowLayout.OnLongClickListener() {
            @Override
            public void onLongClick(View v, final int position) {
                // position is final so the dialog's confirm callback can look up the record that
                // was long-pressed.
                new MessageDialog.Builder(SearchActivity.this)
                        .setTitle(getResources().getString(R.string.toast_delete_title))
                        .setMessage(getResources().getString(R.string.toast_delete_mess))
                        // 确定按钮文本
                        .setConfirm(getResources().getString(R.string.toast_determine))
                        .setCancel(getResources().getString(R.string.toast_cancel))
                        .setListener(new MessageDialog.OnListener() {

                            @Override
                            public void onConfirm(Dialog dialog) {
                                // Only the stored record is deleted here. The tags change only
                                // when the DAO's change callback, registered below, calls loadRecords()
                                // again.
                                mRecordsDao.deleteRecord(recordList.get(position));
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                                ToastUtils.show("取消了");
                            }
                        })
                        .show();
            }
        });

        // This listener runs on every layout pass, so the arrow's visibility is re-checked
        // whenever the tags change or the limit is toggled.
        tagFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //是否已经布局超出限制行数
                boolean overFlow = tagFlowLayout.isOverFlow();
                //是否已经被限制
                boolean limited = tagFlowLayout.isLimit();
                // The arrow is shown only while the row limit is on and the tags exceed it.
                if(limited&&overFlow) {
                    moreArrow.setVisibility(View.VISIBLE);
                }else {
                    moreArrow.setVisibility(View.GONE);
                }
            }
        });

        moreArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the limit off and refreshing shows every tag. On the next layout limited
                // is false, so the arrow hides itself.
                tagFlowLayout.setLimit(false);
                mRecordsAdapter.notifyDataChanged();
            }
        });

        //记录删除，清除所有数据
        clearAllRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MessageDialog.Builder(SearchActivity.this)
                        .setTitle(getResources().getString(R.string.toast_delete_all_title))
                        .setMessage(getResources().getString(R.string.toast_delete_all_mess))
                        // 确定按钮文本
                        .setConfirm(getResources().getString(R.string.toast_determine))
                        .setCancel(getResources().getString(R.string.toast_cancel))
                        .setListener(new MessageDialog.OnListener() {

                            @Override
                            public void onConfirm(Dialog dialog) {
                                // The row limit is restored, so the history collapses again once
                                // new records arrive.
                                tagFlowLayout.setLimit(true);
                                mRecordsDao.deleteUsernameAllRecords();
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                                ToastUtils.show("取消了");
                            }
                        })
                        .show();

            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = search_cet.getText().toString();
                // Empty text is not stored. The tags update through the DAO callback rather than
                // directly here.
                if (!TextUtils.isEmpty(keyword)){
                    mRecordsDao.addRecords(keyword);
                }
            }
        });

        // After the first load, this callback is the only path that refreshes the tags.
        mRecordsDao.setNotifyDataChanged(new RecordsDao.NotifyDataChanged() {
            @Override
            public void notifyDataChanged() {
                loadRecords();
            }
        });
    }

    //查询本地对应的历史记录
    private void loadRecords() {
        // The source emits a single list per call. Each call to loadRecords() starts a new query.
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                // subscribeOn(Schedulers.io()) makes this query run off the main thread.
                emitter.onNext(mRecordsDao.getRecordsByNumber(DEFAULT_RECORD_NUMBER));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> list) throws Exception {
                        // The old list is emptied and then the field is pointed at the list the
                        // DAO just returned.
                        recordList.clear();
                        recordList = list;
                        // The whole history section is hidden when the query returns null or no
                        // records.
                        if (recordList == null || recordList.size() == 0){
                            mHistoryContent.setVisibility(View.GONE);
                        }else {
                            mHistoryContent.setVisibility(View.VISIBLE);
                        }

                        // The null check covers a result that arrives before the adapter has been
                        // assigned in initView().
                        if (mRecordsAdapter != null) {
                            mRecordsAdapter.setData(recordList);
                            mRecordsAdapter.notifyDataChanged();
                        }
                    }
                });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_test_a_bar;
    }

    @Override
    protected void onDestroy() {
        // Closes the database and drops the change callback before super.onDestroy(), so a later
        // change cannot call loadRecords() on a destroyed activity.
        mRecordsDao.closeDatabase();
        mRecordsDao.removeNotifyDataChanged();
        super.onDestroy();
    }
}
