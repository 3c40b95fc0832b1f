/*
 * Shows one circle post. The post id and publisher id arrive as intent extras, the detail is
 * requested in onResume, and the detail callback then requests related items and comments, with
 * every result merged into one RecyclerView adapter through updateData. Presenters are registered
 * by TAG in onCreate and fetched back by TAG in onResume, so those lookups depend on the
 * registration having run first. A bottom bar with a comment field and a two-page emoji panel
 * stays hidden until the detail arrives. Comment, praise and follow first check login, and each
 * presenter callback dismisses the shared loading dialog before refreshing the adapter.
 */
package com.ralladex.photographer.activity.circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.register.LoginActivity;
import com.ralladex.photographer.adapter.EmojiGridAdapter;
import com.ralladex.photographer.adapter.ViewPagerAdapter;
import com.ralladex.photographer.adapter.circle.CircleDetailAdapter;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.circle.CircleOpusDetailPresenter;
import com.ralladex.photographer.data.presenter.circle.CircleRelatedOpusPresenter;
import com.ralladex.photographer.data.presenter.common.AddCommentPresenter;
import com.ralladex.photographer.data.presenter.common.AttentionPresenter;
import com.ralladex.photographer.data.presenter.common.CommentPresenter;
import com.ralladex.photographer.data.presenter.common.PraisePresenter;
import com.ralladex.photographer.data.view.circle.CircleOpusDetailView;
import com.ralladex.photographer.data.view.circle.CircleRelatedOpuslView;
import com.ralladex.photographer.data.view.circle.PraiseView;
import com.ralladex.photographer.data.view.common.AddCommentView;
import com.ralladex.photographer.data.view.common.AttentionView;
import com.ralladex.photographer.data.view.common.CommentView;
import com.ralladex.photographer.entity.CircleDetailEntity;
import com.ralladex.photographer.entity.ImgsEntity;
import com.ralladex.photographer.entity.ShootPointCommentEntity;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.SmileUtils;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.MyGridView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements one callback interface per attached presenter; the presenters report their results
 * through the callback methods below.
 */
public class CircleDetailActivity extends BaseActivity implements CircleOpusDetailView, CircleRelatedOpuslView, PraiseView, AddCommentView, AttentionView, CommentView {
    @Bind(R.id.rv_list)
    RecyclerView rvList;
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
    @Bind(R.id.rl_content)
    RelativeLayout rlContent;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    /**
     * These presenter fields stay null until onResume fills them from the registry, so nothing may
     * use them before the first resume.
     */
    private CircleOpusDetailPresenter opusDetailPresenter;
    private CircleRelatedOpusPresenter relatedOpusPresenter;
    private CommentPresenter commentPresenter;
    private PraisePresenter praisePresenter;
    private AddCommentPresenter addCommentPresenter;
    private AttentionPresenter attentionPresenter;
    private String opusId;//作品id
    private String userName;
    /**
     * Starts as the "userId" extra and is overwritten with the publisher id once the detail loads;
     * attentionAuthor compares it with the current user.
     */
    private String authorId;//作品作者
    private CircleDetailAdapter adapter;
    private List<ImgsEntity> imgsList;
    /**
     * These three stay null until their callbacks run, and they are always passed together to
     * adapter.updateData, so the adapter sees whatever subset has loaded so far.
     */
    private CircleDetailEntity detailEntity;
    private ShootPointCommentEntity commentEntity;
    //-----start表情---------------------------------------
    private List<String> faces;//表情

    //-----end表情---------------------------------------

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_detail);
        // Binding must happen before initData, which uses the bound views right away.
        ButterKnife.bind(this);
        initData();

    }

    private void initData() {
        // Reads the extras "userName", "id" and "userId". "userId" only seeds authorId until
        // onOpusDetail replaces it with the publisher id from the server.
        userName = getIntent().getStringExtra("userName");
        opusId = getIntent().getStringExtra("id");
        authorId = getIntent().getStringExtra("userId");
        // Falls back to a fixed title when no user name was passed; onOpusDetail later replaces it
        // with the publisher's nick name.
        setupToolbar(toolbar, TextUtils.isEmpty(userName) ? "帖子详情" : userName);

        // Each presenter is registered under its TAG with this activity as its callback view;
        // onResume fetches them back by the same TAG.
        attachPresenters(new PresenterEntity(CircleOpusDetailPresenter.TAG, new CircleOpusDetailPresenter(), this),
                new PresenterEntity(CommentPresenter.TAG, new CommentPresenter(), this),
                new PresenterEntity(PraisePresenter.TAG, new PraisePresenter(), this),
                new PresenterEntity(AddCommentPresenter.TAG, new AddCommentPresenter(), this),
                new PresenterEntity(AttentionPresenter.TAG, new AttentionPresenter(), this),
                new PresenterEntity(CircleRelatedOpusPresenter.TAG, new CircleRelatedOpusPresenter(), this)
        );//添加presenters

        // The bar stays hidden until onOpusDetail runs, which keeps the comment button out of
        // reach while detailEntity is still null.
        llBottonBar.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(layoutManager);
        // All three data arguments are still null here; the adapter receives real data later
        // through updateData in the callbacks.
        adapter = new CircleDetailAdapter(detailEntity, commentEntity, imgsList);
        rvList.setAdapter(adapter);


        //-----start表情---------------------------------------
        faces = generateEmojiKeys(35);
        List<View> views = new ArrayList<>();
        View view1 = createExpressionPage(1);//获取第一页面
        View view2 = createExpressionPage(2);//获取第二页面
        views.add(view1);
        views.add(view2);
        // Page 1 holds 20 emoji and page 2 the remaining 15, and each page ends with a delete key.
        vPager.setAdapter(new ViewPagerAdapter(views));
        //-----end表情---------------------------------------
        llFaceContainer.requestFocus();

        rvList.setOnTouchListener((v, event) -> onListTouch(v, event));

        etComment.addTextChangedListener(new CommentTextWatcher(this));
    }

    /**
     * Touching the list closes both the keyboard and the emoji panel, and returning false leaves
     * the touch unconsumed so the list still scrolls.
     */
    private boolean onListTouch(View view, MotionEvent motionEvent) {
        hideKeyboard();
        llFaceContainer.setVisibility(View.GONE);
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //初始化presenters
        opusDetailPresenter = (CircleOpusDetailPresenter) getPresenter(CircleOpusDetailPresenter.TAG);
        commentPresenter = (CommentPresenter) getPresenter(CommentPresenter.TAG);
        praisePresenter = (PraisePresenter) getPresenter(PraisePresenter.TAG);
        relatedOpusPresenter = (CircleRelatedOpusPresenter) getPresenter(CircleRelatedOpusPresenter.TAG);
        addCommentPresenter = (AddCommentPresenter) getPresenter(AddCommentPresenter.TAG);
        attentionPresenter = (AttentionPresenter) getPresenter(AttentionPresenter.TAG);


        // The null check stops the detail from being requested again on every resume once it has
        // loaded. A failed request leaves it null, so the next resume tries again.
        if (detailEntity == null) {
            // 圈子作品详情
            opusDetailPresenter.getCircleOpusDetail(opusId, tokenOrDefault, App.getInstance().getStoredUserId());
        }
    }

    //    -----start表情---------------------------------------
    public List<String> generateEmojiKeys(int count) {
        // For a count of 35 this yields "ee_1" through "ee_35"; the names are later resolved as
        // fields of SmileUtils.
        List<String> keys = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            String fieldName = "ee_" + i;
            keys.add(fieldName);
        }
        return keys;
    }

    private View createExpressionPage(int page) {
        View view = View.inflate(this, R.layout.expression_gridview, null);
        MyGridView gv = (MyGridView) view.findViewById(R.id.gridview);
        List<String> emojis = new ArrayList<>();
        // With 35 keys, page 1 takes indices 0–19 ("ee_1" to "ee_20") and page 2 takes indices
        // 20–34 ("ee_21" to "ee_35"). Any other page number gets only the delete key, and
        // subList(0, 20) needs at least 20 keys.
        if (page == 1) {
            emojis.addAll(faces.subList(0, 20));
        } else if (page == 2) {
            emojis.addAll(faces.subList(20, faces.size()));
        }
        emojis.add("delete_expression");
        EmojiGridAdapter gridAdapter = new EmojiGridAdapter(this, 1, emojis);
        gv.setAdapter(gridAdapter);

        gv.setOnItemClickListener((parent, itemView, position, id) ->
                onExpressionItemClick(gridAdapter, parent, itemView, position, id));

        return view;
    }

    /**
     * Either inserts the tapped emoji or, when the tapped item is the "delete_expression" key,
     * acts as backspace.
     */
    private void onExpressionItemClick(EmojiGridAdapter gridAdapter, AdapterView<?> parent, View view, int position, long id) {
        String emojiStr = gridAdapter.getItem(position);
        try {
            if (!emojiStr.equals("delete_expression")) {
                // Looks up a public static field of SmileUtils named by the key (hence get(null))
                // and appends its converted text. append always adds at the end of the text, not
                // at the cursor. A missing field throws and lands in the catch below, so nothing
                // is inserted.
                Field field = Class.forName("com.ralladex.photographer.util.SmileUtils").getField(emojiStr);
                etComment.append(SmileUtils.getSmiledText(this, (String) field.get(null)));
            } else {
                // Backspace only examines the text before the cursor, and does nothing when the
                // field is empty or the cursor is at 0.
                if (!TextUtils.isEmpty(etComment.getText())) {
                    int selectionStart = etComment.getSelectionStart();
                    if (selectionStart > 0) {
                        String body = etComment.getText().toString().substring(0, selectionStart);
                        // If the text from the last "[" up to the cursor is a known SmileUtils
                        // key, the whole token is removed; otherwise a single character is. For
                        // example, "ab[xy" with the cursor at 5 gives tempStr "[xy": if it is a
                        // key, indices 2 to 5 are deleted, leaving "ab"; if not, only index 4 is
                        // deleted, leaving "ab[x".
                        int tempStart = body.lastIndexOf("[");
                        if (tempStart != -1) {
                            CharSequence tempStr = body.substring(tempStart, selectionStart);
                            if (SmileUtils.containsKey(tempStr.toString())) {
                                etComment.getEditableText().delete(tempStart, selectionStart);
                            } else {
                                etComment.getEditableText().delete(selectionStart - 1, selectionStart);
                            }
                        } else {
                            etComment.getEditableText().delete(selectionStart - 1, selectionStart);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 点击返回键时先取消表情栏
        if (keyCode == KeyEvent.KEYCODE_BACK && llFaceContainer.getVisibility() == View.VISIBLE) {
            // Back first closes an open emoji panel and consumes the key; only the next press
            // reaches the default handling.
            llFaceContainer.setVisibility(View.GONE);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    //    -----end表情---------------------------------------
    @OnClick({R.id.iv_emoj, R.id.btn_comment, R.id.et_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_emoj://表情按钮
                // The keyboard is hidden before the toggle so that it and the emoji panel are not
                // open together.
                hideKeyboard(); // 隐藏系统键盘
                if (llFaceContainer.getVisibility() == View.GONE) {
                    llFaceContainer.setVisibility(View.VISIBLE); // 显示表情栏
                } else {
                    llFaceContainer.setVisibility(View.GONE);
                }
                break;
            case R.id.et_comment:
                llFaceContainer.setVisibility(View.GONE);
                break;

            case R.id.btn_comment://评论按钮
                llFaceContainer.setVisibility(View.GONE);
                // A logged-out user is sent to the login screen and no request is made.
                if (!App.getInstance().isLoggedIn()){
                    ToastUtil.showWarning(this, "请先登录");
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }

                // Type 5 is the same type onOpusDetail uses to load comments. The post description
                // comes from detailEntity, which is already set, because the bottom bar only
                // appears after onOpusDetail. The input is not cleared here but in
                // addCommentSuccess.
                addCommentPresenter.addCommentByType(token, userId, 5, etComment.getText().toString(), detailEntity.writing.desc, opusId);

                etComment.clearFocus();
                break;
        }
    }

    /**
     * 关注
     */
    public void attentionAuthor() {
        // Uses the same login check as the comment button.
        if (!App.getInstance().isLoggedIn()){
            ToastUtil.showWarning(this, "请先登录");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // Once onOpusDetail has run, authorId holds the publisher id, so this blocks following
        // oneself; before that it holds the "userId" extra.
        if (userId.equals(authorId)) {
            ToastUtil.showWarning(context, "不能关注自己");
            return;
        }

        // Unlike praise and comment, this call reads the user id and token from App rather than
        // from the inherited fields.
        attentionPresenter.attention(App.getInstance().getStoredUserId(), 1, authorId, App.getInstance().getToken());

    }

    /**
     * 点赞
     */
    public void praiseOpus() {
        if (!App.getInstance().isLoggedIn()){
            ToastUtil.showWarning(this, "请先登录");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // The resulting state is reported back through onPraise's is_praise flag, which decides
        // whether the count goes up or down.
        praisePresenter.praise(token, userId, 1, opusId);
    }

    /**
     * CircleOpusDetailView
     * 作品详情 回调
     *
     * @param entity
     */
    @Override
    public void onOpusDetail(CircleDetailEntity entity) {
        // Stores the detail, takes the publisher id as authorId and copies it into
        // detailEntity.userId before refreshing the adapter, then shows the comment bar.
        loadingDialog.dismiss();
        detailEntity = entity;
        authorId = entity.user_publish.id;
        detailEntity.userId = entity.user_publish.id;
        adapter.updateData(detailEntity, commentEntity, imgsList);
        llBottonBar.setVisibility(View.VISIBLE);
        toolbar.setTitle(entity.user_publish.nick_name);
        // Related items and comments are requested only when none are loaded yet. The related
        // request uses authorId, so it must come after the assignment above.
        if (imgsList == null || imgsList.size() <= 0) {
            relatedOpusPresenter.getRelatedOpus(authorId, tokenOrDefault, 10);
        }

        if (commentEntity == null || commentEntity.list.size() <= 0) {
            commentPresenter.getCommentsByType(5, opusId, tokenOrDefault, false);
        }
    }

    /**
     * Presenter基类定义
     */
    @Override
    public void onRequestStart() {
        // Each request start shows the shared dialog; every success callback and onFailure dismiss
        // it.
        loadingDialog.show();
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Any failed request ends here, and the throwable's message is shown as an error toast.
        loadingDialog.dismiss();
        ToastUtil.showError(this, throwable.getMessage());
    }

    /**
     * 评论回调
     *
     * @param entity
     */
    @Override
    public void requestCommentSuccess(ShootPointCommentEntity entity) {
        loadingDialog.dismiss();
        // Replaces the whole comment set rather than merging it with what was loaded before.
        commentEntity = entity;
        adapter.updateData(detailEntity, commentEntity, imgsList);
    }

    /**
     * 点赞回调
     *
     * @param is_praise
     */
    @Override
    public void onPraise(boolean is_praise) {
        loadingDialog.dismiss();
        // The count moves by one in the direction of the new state: like_count 7 becomes 8 on
        // praise, or 6 on cancel.
        detailEntity.writing.is_praise = is_praise;
        if (is_praise) {
            detailEntity.writing.like_count++;
            ToastUtil.showSuccess(this, "点赞成功");
        } else {
            detailEntity.writing.like_count--;
            ToastUtil.showSuccess(this, "取消成功");
        }
        adapter.updateData(detailEntity, commentEntity, imgsList);
    }

    /**
     * 相关种草回调
     *
     * @param entityList
     */
    @Override
    public void onRelatedOpus(List<ImgsEntity> entityList) {
        loadingDialog.dismiss();
        // Replaces the related items, which the adapter then shows alongside the detail and
        // comments.
        imgsList = entityList;
        adapter.updateData(detailEntity, commentEntity, imgsList);
    }

    /**
     * 评论 回调
     *
     * @param listEntity
     */
    @Override
    public void addCommentSuccess(ShootPointCommentEntity.ListEntity listEntity) {
        // If no comments have been loaded yet, an empty holder is created so the new comment has
        // somewhere to go.
        if (commentEntity == null) {
            commentEntity = new ShootPointCommentEntity();
        }
        commentEntity.total++;
        // The new comment goes to the front of the list and total rises by one, for example from 3
        // to 4, without fetching the comments again.
        commentEntity.list.add(0, listEntity);
        adapter.updateData(detailEntity, commentEntity, imgsList);
        // Scrolls to index 1 only when the adapter has such a position.
        if (adapter.getItemCount() > 1) {
            rvList.scrollToPosition(1);
        }
        etComment.clearFocus();
        // The input is cleared only here, after the comment is accepted, so a failed send keeps
        // the typed text.
        etComment.setText(null);
        loadingDialog.dismiss();
    }

    /**
     * 关注回调
     *
     * @param is_attention
     */
    @Override
    public void attentionSuccess(boolean is_attention) {
        // Stores the follow state on the publisher record so the adapter redraws it; the toast
        // tells whether following is now on or off.
        detailEntity.user_publish.is_attention = is_attention;
        adapter.updateData(detailEntity, commentEntity, imgsList);
        loadingDialog.dismiss();
        if (is_attention) {
            ToastUtil.showSuccess(this, "关注成功");
        } else {
            ToastUtil.showSuccess(this, "取消成功");
        }
    }

}
