/*
 * Shows the comments for one target in a RecyclerView and lets the user post new ones with an
 * input bar and a two-page emoji panel. `initViews` runs from `onActivityCreated` and registers
 * the two presenters by tag. `onResume` later fetches them by those tags and starts the first
 * load, so that order is required. The presenters call back into `requestCommentSuccess` and
 * `addCommentSuccess`, which change the shared `comments` list in place and refresh the adapter
 * built on it. `pointId` and `targetId` must be set before the view is created, because
 * `initViews` and `onResume` both read them.
 */
package com.ralladex.photographer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.register.LoginActivity;
import com.ralladex.photographer.adapter.EmojiGridAdapter;
import com.ralladex.photographer.adapter.ViewPagerAdapter;
import com.ralladex.photographer.adapter.activity.ActivityCommentsAdapter;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.common.AddCommentPresenter;
import com.ralladex.photographer.data.presenter.common.CommentPresenter;
import com.ralladex.photographer.data.view.common.AddCommentView;
import com.ralladex.photographer.data.view.common.CommentView;
import com.ralladex.photographer.entity.ShootPointCommentEntity;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.system.BaseFragment;
import com.ralladex.photographer.util.PreferenceUtils;
import com.ralladex.photographer.util.SmileUtils;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.MyGridView;
import com.socks.library.KLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CommentActivityFragment extends BaseFragment implements AddCommentView, CommentView {

    private ActivityCommentsAdapter commentAdapter;
    private CommentPresenter commentPresenter;
    private AddCommentPresenter addCommentPresenter;
    /**
     * Set through the setters below. They are used as the adapter's footer and header text and as
     * request parameters.
     */
    String pointId;
    String targetId;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.tv_comment_number)
    TextView tvCommentNumber;
    @Bind(R.id.iv_emoj)
    ImageButton ivEmoj;
    @Bind(R.id.btn_comment)
    Button btnComment;
    @Bind(R.id.et_comment)
    EditText etComment;
    @Bind(R.id.ll_botton_bar)
    LinearLayout llBottonBar;
    @Bind(R.id.vPager)
    ViewPager vPager;
    @Bind(R.id.ll_face_container)
    LinearLayout llFaceContainer;
    /**
     * Holds "ee_1" to "ee_35", built in `initViews`. The first 20 go to emoji page 1 and the rest
     * to page 2.
     */
    private List<String> expressionNames;
    private String userId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_comment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    private void initViews() {
        // `token` is inherited from BaseFragment. Both stored values fall back to "0" when absent.
        token = PreferenceUtils.getStringOrDefault(activity, "token", "0");
        userId = PreferenceUtils.getStringOrDefault(activity, "user_id", "0");
        // The tags used here are the keys that `onResume` passes to `getPresenter`.
        attachPresenters(new PresenterEntity(CommentPresenter.TAG, new CommentPresenter(), this),
                new PresenterEntity(AddCommentPresenter.TAG, new AddCommentPresenter(), this));
        llBottonBar.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        // The adapter is given the same `comments` instance that the callbacks later clear and
        // refill. Changes show up only after a notify call.
        commentAdapter = new ActivityCommentsAdapter(comments, activity);
        commentAdapter.setFooterText(getPointId());//设置辅助文本
        commentAdapter.setHeaderText(getTargetId());
        rvList.setAdapter(commentAdapter);

        //表情list
        expressionNames = createExpressionNames(35);
        //初始化表情页
        List<View> views=new ArrayList<>();
        //表情1
        View gv1=createExpressionPage(1);
        //表情2
        View gv2=createExpressionPage(2);
        views.add(gv1);
        views.add(gv2);

        // The pager shows page 1 first, following the order in which the pages were added.
        vPager.setAdapter(new ViewPagerAdapter(views));
        llFaceContainer.requestFocus();
        rvList.setOnTouchListener(CommentActivityTouchListener.create(this));
        etComment.addTextChangedListener(new CommentTextWatcher(this));
    }

    /**
     * Runs on touches to the comment list. It hides the keyboard and the emoji panel, then returns
     * false so the touch is not reported as handled.
     */
    boolean hideFaceOnTouch(View view, MotionEvent motionEvent) {
        hideKeyboard(getActivity());
        llFaceContainer.setVisibility(View.GONE);
        return false;
    }




    @Override public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only while a presenter reference is still null, normally the first resume. Later
        // resumes do not reload the comments.
        if (commentPresenter == null || addCommentPresenter == null) {
            commentPresenter = (CommentPresenter) getPresenter(CommentPresenter.TAG);
            addCommentPresenter = (AddCommentPresenter) getPresenter(AddCommentPresenter.TAG);
            commentPresenter.getCommentsByType(3,
                    getTargetId(), token, false);
        }
    }

    /**
     * Names are 1-based. For example, a count of 3 gives ["ee_1", "ee_2", "ee_3"], and a count of
     * 0 gives an empty list.
     */
    public List<String> createExpressionNames(int expressionCount){
        List<String> tempList=new ArrayList<>();
        for (int i = 1; i <= expressionCount; i++) {
            tempList.add("ee_"+i);
        }
        return tempList;
    }

    /**
     * 表情页界面
     * @param pageIndex 表情页下标
     * @return 表情页视图
     */
    private View createExpressionPage(int pageIndex) {
        View view=View.inflate(getActivity(), R.layout.expression_gridview, null);
        MyGridView gv=(MyGridView) view.findViewById(R.id.gridview);

        List<String> tempList=new ArrayList<>();
        // Page 1 takes entries 0 to 19 (ee_1 to ee_20), and page 2 takes entries 20 to the end
        // (ee_21 to ee_35). Any other index gets only the delete key. Page 1's `subList` throws if
        // fewer than 20 names exist.
        if(pageIndex == 1){
            tempList.addAll(expressionNames.subList(0,20));
        }else if(pageIndex == 2){
            tempList.addAll(expressionNames.subList(20,expressionNames.size()));
        }
        // The delete key is always the last cell, so the pages have 21 and 16 cells.
        tempList.add("delete_expression");

        EmojiGridAdapter expressionAdapter=new EmojiGridAdapter(getActivity(), 1, tempList);
        gv.setAdapter(expressionAdapter);
        gv.setOnItemClickListener(CommentActivityItemClickListener.create(this, expressionAdapter));

        return view;
    }

    /**
     * Handles a tap on an emoji cell: it either appends an emoji or deletes backward from the
     * cursor.
     */
    void onExpressionClick(EmojiGridAdapter expressionAdapter, AdapterView<?> adapterView, View view, int positon, long id) {
        String filename;
        filename = expressionAdapter.getItem(positon);
        try {
            // For any name other than the delete key, the name is looked up as a public static
            // field of SmileUtils. The field's string is converted to smiley text and appended at
            // the end of the input, not at the cursor.
            if (filename != "delete_expression") { // 不是删除键，显示表情
                // 这里用的反射，所以混淆的时候不要混淆SmileUtils这个类
                Class clz = Class.forName("com.ralladex.photographer.util.SmileUtils");
                // If SmileUtils has no such field, `getField` throws. The empty catch below
                // swallows it, so the tap does nothing.
                Field field = clz.getField(filename);
                etComment.append(SmileUtils.getSmiledText(getActivity(),
                        (String) field.get(null)));
            } else { // 删除文字或者表情
                if (!TextUtils.isEmpty(etComment.getText())) {

                    // Example: with the text "hi[x]" and the cursor at 5, `body` is "hi[x]" and
                    // the last "[" is at 2. If "[x]" is a SmileUtils key, characters 2 to 5 are
                    // removed. Otherwise only the character at 4 is removed.
                    int selectionStart = etComment.getSelectionStart();// 获取光标的位置
                    // With the cursor at 0 there is nothing before it, so nothing is deleted.
                    if (selectionStart > 0) {
                        String body = etComment.getText().toString()
                                .substring(0, selectionStart);
                        int tempStart = body.lastIndexOf("[");
                        if (tempStart != -1) {
                            String tempStr = body.substring(tempStart,
                                    selectionStart).toString();
                            if (SmileUtils.containsKey(tempStr)) {// 删除的是表情
                                etComment.getEditableText().delete(tempStart,
                                        selectionStart);
                            } else {// 删除的是文字
                                etComment.getEditableText().delete(
                                        selectionStart - 1, selectionStart);
                            }
                        } else {
                            etComment.getEditableText().delete(
                                    selectionStart - 1, selectionStart);
                        }

                    }
                }

            }
        } catch (Exception e) {

        }
    }

    /**
     * The emoji button hides the keyboard and toggles the panel. The send button and a tap on the
     * input both close the panel.
     */
    @OnClick({ R.id.iv_emoj, R.id.btn_comment, R.id.et_comment })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_emoj:
                hideKeyboard(getActivity());
                if (llFaceContainer.getVisibility() == View.GONE) {
                    llFaceContainer.setVisibility(View.VISIBLE);
                }else{
                    llFaceContainer.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_comment:
                llFaceContainer.setVisibility(View.GONE);
                // Posting requires a login. Without one, an info toast is shown and LoginActivity
                // is opened instead.
                if (App.getInstance().isLoggedIn()) {
                    // Posts the text with type 3 and the point and target ids. The input is
                    // cleared only later, in `addCommentSuccess`.
                    addCommentPresenter.addCommentByType(App.getInstance().getToken(),
                            App.getInstance().getStoredUserId(),
                            3,
                            etComment.getText().toString(), getPointId(), getTargetId());
                    etComment.clearFocus();
                } else {
                    ToastUtil.showInfo(getActivity(), "请先登录");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.et_comment:
                llFaceContainer.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * The dialog shown here is dismissed in `onFailure` and in both success callbacks.
     */
    @Override public void onRequestStart() {
        loadingDialog.show();
    }

    @Override public void onFailure(Throwable e) {
        loadingDialog.dismiss();
        ToastUtil.showError(getActivity(), e.getMessage());
    }

    /**
     * Field initializers run at construction, before `initViews`, so the adapter receives this
     * exact instance.
     */
    List<ShootPointCommentEntity.ListEntity> comments = new ArrayList<>();


    /**
     * Replaces the list contents with the response. When the response list is empty, the cleared
     * list gets no notify call and the count text is left unchanged.
     */
    @Override public void requestCommentSuccess(ShootPointCommentEntity response) {
        loadingDialog.dismiss();
        comments.clear();
        List<ShootPointCommentEntity.ListEntity> tempList = response.list;
        KLog.i("textLog", "tempList is " + tempList.size());
        if (tempList.size() > 0) {
            comments.addAll(tempList);
            commentAdapter.notifyDataSetChanged();
            tvCommentNumber.setText(comments.size() + "");
        }
    }

    @Override public void addCommentSuccess(ShootPointCommentEntity.ListEntity comment) {
        // The new comment goes to index 0, so it appears before the loaded ones.
        comments.add(0, comment);
        KLog.i("textLog", "comment is " + comment.content);
        KLog.i("textLog", "datetime is " + comment.datetime);
        // The list scrolls to adapter position 1 only when the adapter reports more than one item.
        if (commentAdapter.getItemCount() > 1) {
            rvList.scrollToPosition(1);
        }
        etComment.clearFocus();
        etComment.setText(null);
        loadingDialog.dismiss();
        // The count shown is the local list size after the insert, not a value returned by the
        // server.
        tvCommentNumber.setText(comments.size() + "");
        commentAdapter.notifyDataSetChanged();
    }

    public String getPointId() {
        return pointId;
    }

    public String getTargetId() {
        return targetId;
    }

    /**
     * Must be called before `onActivityCreated`, because `initViews` copies this value into the
     * adapter's footer text.
     */
    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    /**
     * Must be called before `onActivityCreated` as well. It becomes the header text and is used by
     * the load in `onResume` and by each post.
     */
    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }


}
