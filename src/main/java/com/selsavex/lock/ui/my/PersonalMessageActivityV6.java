/*
 * Shows the user's system messages in a paged list with pull-to-refresh and load-more, backed by a
 * presenter that reports results through the PersonalMessageView callbacks. currentPage starts at
 * 1 and advances only when a page comes back non-empty. Refresh resets it to 1 and clears the
 * list. After each append, markSameDay rescans the whole list to flag the first message of each
 * calendar day. haveMessage decides whether the empty-state view or the list container is visible.
 * Item taps are routed by their skip parameters, and only the H5 type is handled: http(s) paths
 * open in a web view, while other paths open through a cloud storage page opener when pid and
 * Wi-Fi serial values are present.
 */
package com.selsavex.lock.ui.my;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.R;
import com.selsavex.lock.adapter.PersonalMessageAdapter;
import com.selsavex.lock.bean.SystemMessageBean;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.http.result.GetMessageResult;
import com.selsavex.lock.ui.adapter.PersonalMessageAdapterV6;
import com.selsavex.lock.ui.device.add.blewifi.ByWebViewActivity;
import com.selsavex.lock.widget.RecyclerViewNoBugLinearLayoutManager;
import com.selsavex.lock.widget.SlideRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import unnamed.ApiResultCallback;
import unnamed.CloudStorageService;
import unnamed.DensityHelper;
import unnamed.ErrorMessages;
import unnamed.H5Navigator;
import unnamed.NetworkUtil;
import unnamed.PersonalMessagePresenter;
import unnamed.PersonalMessageView;

public class PersonalMessageActivityV6 extends BaseActivity<PersonalMessageView, PersonalMessagePresenter<PersonalMessageView>> implements PersonalMessageAdapter.OnItemClickListener, PersonalMessageView, PersonalMessageAdapter.OnDeleteClickListener, View.OnClickListener {
    /**
     * Type codes compared with SkipParamBean.getType(); messageItemClick acts only on TYPE_H5.
     */
    public static final int TYPE_APP = 1;
    public static final int TYPE_H5 = 2;
    public static final int TYPE_MINI_PROGRAM = 3;

    private SlideRecyclerView messageRecycler;
    private PersonalMessageAdapterV6 messageAdapter;
    private ArrayList<SystemMessageBean> mPersonalMessageList;
    private SmartRefreshLayout mRefreshLayout;
    private DividerItemDecoration dividerItemDecoration;
    private ImageView ivBack;
    private TextView tvContent;
    private ImageView ivRight;
    private RelativeLayout rlNoMessage;
    private LinearLayout llHasMessage;
    /**
     * Next page to request; starts at 1 and is bumped by the success callbacks.
     */
    private int currentPage = 1;
    /**
     * Set to true by the success callbacks and never set back to false in this class.
     */
    private boolean haveMessage = false;

    @Override
    public PersonalMessagePresenter<PersonalMessageView> createPresenter() {
        return new PersonalMessagePresenter<>();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void bindView(View decorView) {
        messageRecycler = decorView.findViewById(R.id.message_recycler);
        mRefreshLayout = decorView.findViewById(R.id.refreshLayout);
        ivBack = decorView.findViewById(R.id.iv_back);
        tvContent = decorView.findViewById(R.id.tv_content);
        ivRight = decorView.findViewById(R.id.iv_right);
        rlNoMessage = decorView.findViewById(R.id.rl_no_message);
        llHasMessage = decorView.findViewById(R.id.ll_has_message);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message_v6);
        // bindView must run before initView, which uses messageRecycler. initView must create the
        // list and adapter before initData requests a page, because the success callback appends
        // to that list. changeView runs before any data arrives, so the empty state shows first.
        bindView(getWindow().getDecorView());
        initView();
        changeView();
        initData();
        initRefresh();
        initListener();
        ivBack.setOnClickListener(this);
        tvContent.setText(R.string.my_message);
    }


    private void changeView() {
        if (haveMessage) {
            rlNoMessage.setVisibility(View.GONE);
            llHasMessage.setVisibility(View.VISIBLE);
        } else {
            rlNoMessage.setVisibility(View.VISIBLE);
            llHasMessage.setVisibility(View.GONE);
        }
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(refreshlayout -> {
            // Offline, no request is sent; either way the refresh indicator is ended after a 2000
            // ms delay.
            if (NetworkUtil.isConnected()) {
                currentPage = 1;
                if (mPersonalMessageList != null) {
                    mPersonalMessageList.clear();
                    messageAdapter.notifyDataSetChanged();
                }
                mPresenter.getSystemMessages(currentPage);
            }
            refreshlayout.finishRefresh(2000);

        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // No increment here: after a non-empty page the success callback has already moved
            // currentPage to the next page.
            mPresenter.getSystemMessages(currentPage);
            refreshLayout.finishLoadMore(2000);

        });
    }

    private void initData() {
        mPresenter.getSystemMessages(currentPage);
    }

    private void initListener() {

    }

    private void initView() {
        mPersonalMessageList = new ArrayList<>();
        RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(PersonalMessageActivityV6.this, RecyclerView.VERTICAL, false);
        messageRecycler.setLayoutManager(layoutManager);
        dividerItemDecoration = new DividerItemDecoration(PersonalMessageActivityV6.this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(PersonalMessageActivityV6.this, R.drawable.divider_inset));
        // Adds 10 dp, converted to pixels, below each item; dividerItemDecoration is configured
        // but not added.
        messageRecycler.addItemDecoration(new SpacesItemDecoration(DensityHelper.dpToPxFromSystem(10.0F)));
        messageAdapter = new PersonalMessageAdapterV6(R.layout.item_my_message_system_message_v6, mPersonalMessageList);
        messageAdapter.setMessageItemClickListener(bean -> {
            messageItemClick(bean);
        });
        messageRecycler.setAdapter(messageAdapter);
    }

    private void messageItemClick(SystemMessageBean bean) {
        SystemMessageBean.SkipParamBean skipParam = bean.getSkipParam();
        // Messages without skip parameters or a path do nothing on tap.
        if (skipParam == null) {
            return;
        }
        if (TextUtils.isEmpty(skipParam.getPath())) {
            return;
        }
        if (skipParam.getType() == TYPE_H5) {
            if (URLUtil.isHttpUrl(skipParam.getPath()) || URLUtil.isHttpsUrl(skipParam.getPath())) {
                String json = new Gson().toJson(skipParam.getExpand());
                // The expand map is serialized to JSON and appended after "?"; for example, path P
                // with expand {"a":1} loads P?{"a":1}.
                ByWebViewActivity.loadUrl(this, skipParam.getPath() + "?" + json, null, 0);
            } else {
                if (skipParam.getExpand() != null && !skipParam.getExpand().isEmpty()) {
                    Map<String, Object> expand = skipParam.getExpand();
                    // The pid key and either spelling of the serial key must be present, and the
                    // values are then checked for non-null separately.
                    if (expand.containsKey("pid") && (expand.containsKey("wifiSn") || expand.containsKey("wifiSN"))) {
                        if (expand.get("pid") != null && (expand.get("wifiSn") != null || expand.get("wifiSN") != null)) {
                            CloudStorageService cloudStorageService = new H5Navigator();
                            String wifiSn = "";
                            // When both spellings exist, "wifiSn" wins; the values are cast to
                            // String.
                            if (bean.getSkipParam().getExpand().containsKey("wifiSn")) {
                                wifiSn = (String) bean.getSkipParam().getExpand().get("wifiSn");
                            } else if (bean.getSkipParam().getExpand().containsKey("wifiSN")) {
                                wifiSn = (String) bean.getSkipParam().getExpand().get("wifiSN");
                            }

                            // Both callbacks are empty, so the outcome of opening the page is
                            // ignored.
                            cloudStorageService.openPage(this, bean.getSkipParam().getPath(), wifiSn, (String) bean.getSkipParam().getExpand().get("pid"), false, new ApiResultCallback() {
                                @Override
                                public void onSuccess(BaseResult result) {

                                }

                                @Override
                                public void onFailure(BaseResult result) {

                                }
                            });
                        }
                    }
                }


            }
        }

    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onDeleteClick(View view, int position) {

    }

    @Override
    public void systemMessageSuccess(List<SystemMessageBean> list) {
        // A null or empty page leaves currentPage unchanged, so the next load-more asks for the
        // same page again. Example: page 1 returns 10 items, so currentPage becomes 2; if page 2
        // returns nothing, it stays 2.
        if (list != null && !list.isEmpty()) {
            currentPage++;
            haveMessage = true;
            mPersonalMessageList.addAll(list);
            // Runs after every append, so day boundaries between the old and new pages are
            // recomputed.
            markSameDay();
            changeView();
        }
    }

    @Override
    public void systemMessageFail(String message) {
        ToastUtils.showLong(TextUtils.isEmpty(message) ? getString(R.string.server_data_error) : message);
    }

    @Override
    public void getMessageSuccess(GetMessageResult result) {
        // Advances the page and shows the list container but adds nothing to mPersonalMessageList.
        if (!result.getData().isEmpty()) {
            currentPage++;
            haveMessage = true;
            changeView();
        }

    }

    @Override
    public void getMessageError(Throwable e) {
        ToastUtils.showShort(ErrorMessages.getMessage(PersonalMessageActivityV6.this, e));
    }

    @Override
    public void getMessageFail(GetMessageResult result) {
        if (!TextUtils.isEmpty(result.getMsg())) {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void deleteSuccess(int position) {
        // position indexes mPersonalMessageList. After removal, the open swiped row is collapsed.
        mPersonalMessageList.remove(position);
        messageAdapter.notifyDataSetChanged();
        messageRecycler.closeOpenedItem();
    }

    @Override
    public void deleteError(Throwable e) {
        ToastUtils.showShort(ErrorMessages.getMessage(PersonalMessageActivityV6.this, e));
    }

    @Override
    public void deleteFail(com.selsavex.lock.publiclibrary.http.result.BaseResult result) {
        if (!TextUtils.isEmpty(result.getMsg())) {
            ToastUtils.showShort(result.getMsg());
        }
    }

    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only bottom spacing is added. Items other than the first get their top offset
            // zeroed.
            outRect.bottom = space;
            if (parent.getChildLayoutPosition(view) != 0) {
                outRect.top = 0;
            }
        }
    }

    /**
     * 标记这一天的消息为第一条
     */
    public void markSameDay() {
        if (mPersonalMessageList == null || mPersonalMessageList.isEmpty()) {
            return;
        }
        // Starting at the epoch means the first message is flagged unless it falls on the epoch
        // day itself.
        Calendar lastCalendar = Calendar.getInstance();
        lastCalendar.setTimeInMillis(0);
        for (SystemMessageBean bean : mPersonalMessageList) {
            Calendar thisCalendar = Calendar.getInstance();
            // A 10-digit time is treated as seconds and multiplied by 1000; any other length is
            // used as milliseconds. A null time leaves thisCalendar at the current moment.
            if (bean.getTime() != null && bean.getTime().toString().length() == "1615885500".length()) {
                thisCalendar.setTimeInMillis(bean.getTime() * 1000);
            } else if (bean.getTime() != null) {
                thisCalendar.setTimeInMillis(bean.getTime());
            }
            // Because lastCalendar advances only on a new day, messages on days A, A, B are
            // flagged true, false, true, where true marks the first message of its day.
            if (thisCalendar.get(Calendar.YEAR) == lastCalendar.get(Calendar.YEAR)
                    && thisCalendar.get(Calendar.DAY_OF_YEAR) == lastCalendar.get(Calendar.DAY_OF_YEAR)) {
                bean.setSameDay(false);
            } else {
                bean.setSameDay(true);
                lastCalendar = thisCalendar;
            }
        }
        // The flags can change on rows that were already shown, so the whole list is redrawn.
        messageAdapter.notifyDataSetChanged();
    }

}
