/*
 * Shows one shoot point's detail, its comments and recommended shoot points in a single list, with
 * a comment bar and a two-page emoji panel. initViews registers six presenters, and onResume
 * fetches them by tag and requests each of the three data sets that is still missing. Each success
 * callback stores its piece and passes all three, some possibly still null, to adapter.update, so
 * the replies can arrive in any order. Follow, collect and new-comment replies change the stored
 * detail or comments and refresh the adapter the same way. A list touch, the back key, the send
 * button and a tap on the comment field all hide the emoji panel.
 */
package com.ralladex.photographer.activity.shootpoint;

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
import com.ralladex.photographer.adapter.shootpoint.ShootPointDetailAdapter;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.common.AddCommentPresenter;
import com.ralladex.photographer.data.presenter.common.AttentionPresenter;
import com.ralladex.photographer.data.presenter.common.CollectionPresenter;
import com.ralladex.photographer.data.presenter.common.CommentPresenter;
import com.ralladex.photographer.data.presenter.shootpoint.ShootPointDetailPresenter;
import com.ralladex.photographer.data.presenter.shootpoint.ShootPointReCommendPresenter;
import com.ralladex.photographer.data.view.common.AddCommentView;
import com.ralladex.photographer.data.view.common.AttentionView;
import com.ralladex.photographer.data.view.common.CollectionView;
import com.ralladex.photographer.data.view.common.CommentView;
import com.ralladex.photographer.data.view.shootpoint.ShootPointDetailView;
import com.ralladex.photographer.data.view.shootpoint.ShootPointRecommendView;
import com.ralladex.photographer.entity.ShootPointCommentEntity;
import com.ralladex.photographer.entity.ShootPointDetailEntity;
import com.ralladex.photographer.entity.ShootPointReCommendEntity;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.SmileUtils;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.MyGridView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ShootPointDetailActivity extends BaseActivity implements ShootPointDetailView, CommentView, ShootPointRecommendView,
        AddCommentView, AttentionView, CollectionView {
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
     * Receives detail, comments and recommends together in every update call.
     */
    private ShootPointDetailAdapter adapter;
    private ShootPointDetailPresenter presenter;
    private String shootPointId;
    private String shootPointName;

    //表情名称
    private List<String> emojiNames;
    //摄点详情评论
    private CommentPresenter commentPresenter;
    /**
     * Null until the first comment reply; addCommentSuccess may create it when a comment is posted
     * first.
     */
    private ShootPointCommentEntity comments;
    //摄点详情
    private ShootPointDetailEntity detail;
    //推荐摄点
    private ShootPointReCommendPresenter recommendPresenter;
    private List<ShootPointReCommendEntity> recommends;
    //添加评论
    private AddCommentPresenter addCommentPresenter;
    //添加关注
    private AttentionPresenter attentionPresenter;
    //收藏
    private CollectionPresenter collectionPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_detail);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        setupToolbar(toolbar,"摄点详情");
        Intent intent = getIntent();
        shootPointId = intent.getStringExtra("id");
        shootPointName = intent.getStringExtra("name");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvList.setLayoutManager(manager);
        // Starts with all three pieces null; each success callback fills in whatever has arrived
        // so far.
        adapter = new ShootPointDetailAdapter(null,null,null);
        adapter.setShootPointId(shootPointId);
        rvList.setAdapter(adapter);
        // Builds ee_1 through ee_35; page 1 takes the first 20, and page 2 takes the remaining 15.
        emojiNames = createEmojiNames(35);
        List<View> pageList = new ArrayList<>();
        View page1 = createEmojiPage(1);
        View page2 = createEmojiPage(2);
        pageList.add(page1);
        pageList.add(page2);
        ViewPagerAdapter pageAdapter = new ViewPagerAdapter(pageList);
        vPager.setAdapter(pageAdapter);
        llFaceContainer.requestFocus();
        // Touches on the list are routed to onListTouch.
        rvList.setOnTouchListener(ShootPointDetailTouchListener.create(this));
        attachPresenters(
                new PresenterEntity(ShootPointDetailPresenter.TAG, new ShootPointDetailPresenter(), this),
                new PresenterEntity(CommentPresenter.TAG, new CommentPresenter(), this),
                new PresenterEntity(AttentionPresenter.TAG, new AttentionPresenter(), this),
                new PresenterEntity(CollectionPresenter.TAG, new CollectionPresenter(), this),
                new PresenterEntity(AddCommentPresenter.TAG, new AddCommentPresenter(), this),
                new PresenterEntity(ShootPointReCommendPresenter.TAG, new ShootPointReCommendPresenter(), this)
        );
        etComment.addTextChangedListener(new ShootPointDetailTextWatcher(this));
    }


    /**
     * Returns false so the list still handles the touch and scrolls normally.
     */
    boolean onListTouch(View view , MotionEvent motionEvent){
        hideKeyboard();
        llFaceContainer.setVisibility(View.GONE);
        etComment.clearFocus();
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter = (ShootPointDetailPresenter) getPresenter(ShootPointDetailPresenter.TAG);
        commentPresenter = (CommentPresenter) getPresenter(CommentPresenter.TAG);
        recommendPresenter = (ShootPointReCommendPresenter) getPresenter(ShootPointReCommendPresenter.TAG);
        addCommentPresenter = (AddCommentPresenter) getPresenter(AddCommentPresenter.TAG);
        attentionPresenter = (AttentionPresenter) getPresenter(AttentionPresenter.TAG);
        collectionPresenter = (CollectionPresenter) getPresenter(CollectionPresenter.TAG);
        // Each piece is requested only while it is missing. An empty comment list also counts as
        // missing, so it is requested again on every resume.
        if (detail == null){
            presenter.getShootPointDetail(tokenOrDefault,shootPointId,App.getInstance().getStoredUserId());
        }
        if (comments == null || comments.list.size() <=0){
            commentPresenter.getCommentsByType(2,shootPointId,tokenOrDefault,false);
        }
        if (recommends == null || recommends.size() <=0){
            recommendPresenter.getShootPointRecommend(userId,tokenOrDefault);
        }
    }

    /**
     * 关注
     */
    public void attention() {
        if (!App.getInstance().isLoggedIn()) {
            ToastUtil.showWarning(this, "请先登录");
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            // Compares the logged-in user with the shoot point's author, so following is refused
            // for your own shoot point.
            if ( userId.equals(detail.user_id)) {
                ToastUtil.showWarning(context,"不能关注自己");
            }else {
                attentionPresenter.attention(App.getInstance().getStoredUserId(),1,detail.user_id,App.getInstance().getToken());
            }

        }
    }

    /**
     * 收藏
     */
    public void collect() {
        if (!App.getInstance().isLoggedIn()) {
            ToastUtil.showWarning(this, "请先登录");
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            collectionPresenter.collection(App.getInstance().getStoredUserId(),1,shootPointId,App.getInstance().getToken());
        }

    }


    //表情
    public List<String> createEmojiNames(int i) {
        List<String> list = new ArrayList<String>();
        // For example, createEmojiNames(3) gives ee_1, ee_2 and ee_3; zero or a negative count
        // gives an empty list.
        for (int j = 1; j <= i; j++) {
            list.add("ee_" + j);
        }
        return list;
    }

    /**
     * 展示每一页的表情
     */
    private View createEmojiPage(int position) {
        View contentView = View.inflate(this, R.layout.expression_gridview, null);
        MyGridView emojiGv = (MyGridView) contentView.findViewById(R.id.gridview);
        List<String> list = new ArrayList<String>();
        // subList(0, 20) needs at least 20 names; with 35 the pages get 20 and 15. Any other
        // position gets only the delete key.
        if (position == 1) {
            list.addAll(emojiNames.subList(0, 20));
        } else if (position == 2) {
            list.addAll(emojiNames.subList(20, emojiNames.size()));
        }
        // The delete key is always the last cell of each page, after that page's emoji.
        list.add("delete_expression");
        final EmojiGridAdapter gridAdapter = new EmojiGridAdapter(this, 1, list);
        emojiGv.setAdapter(gridAdapter);
        emojiGv.setOnItemClickListener(ShootPointDetailItemClickListener.create(this, gridAdapter));
        return contentView;
    }

    void onEmojiItemClick(EmojiGridAdapter gridAdapter ,AdapterView<?> parent , View view , int position , long id){
        String emojiName = gridAdapter.getItem(position);
        try{
            if (emojiName != "delete_expression") { // 不是删除键，显示表情
                // Looks up a public static field on SmileUtils that is named after the emoji,
                // reads its string value with a null target, and appends the text that
                // getSmiledText makes from it at the end of the field.
                Class clz = Class.forName("com.ralladex.photographer.util.SmileUtils");
                Field field = clz.getField(emojiName);
                etComment.append(SmileUtils.getSmiledText(this,
                        (String) field.get(null)));

            } else { // 删除文字或者表情
                // Deletes the character before the cursor, or a whole emoji key when the text from
                // the last "[" to the cursor is one. For example, with "ab[k]" and the cursor at
                // 5, lastIndexOf gives 2; if "[k]" is a SmileUtils key, characters 2 to 5 are
                // removed, leaving "ab", and otherwise only "]" is removed.
                if (!TextUtils.isEmpty(etComment.getText())) {
                    int selectionStart = etComment.getSelectionStart();// 获取光标的位置
                    if (selectionStart > 0) {
                        String body = etComment.getText().toString()
                                .substring(0, selectionStart);
                        int lastIndexOf = body.lastIndexOf("[");// 获取最后一个表情的位置
                        if (lastIndexOf != -1) {
                            CharSequence cs = body.substring(lastIndexOf,
                                    selectionStart).toString();
                            if (SmileUtils.containsKey(cs.toString()))
                                etComment.getEditableText().delete(lastIndexOf,
                                        selectionStart);
                            else
                                etComment.getEditableText().delete(
                                        selectionStart - 1, selectionStart);
                        } else {
                            etComment.getEditableText().delete(
                                    selectionStart - 1, selectionStart);
                        }
                    }
                }
            }
        }catch (Exception e){

        }

    }

    @OnClick({R.id.iv_emoj, R.id.btn_comment, R.id.et_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_emoj:

                // The keyboard is hidden before the panel is toggled, so the two are not shown
                // together.
                hideKeyboard();
                if (llFaceContainer.getVisibility() == View.GONE) {
                    llFaceContainer.setVisibility(View.VISIBLE);
                } else {
                    llFaceContainer.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_comment:
                    llFaceContainer.setVisibility(View.GONE);
                    if (!App.getInstance().isLoggedIn()) {
                     ToastUtil.showWarning(this,"请先登录");
                     startActivity(new Intent(this, LoginActivity.class));
                 } else {
                    // Sends the field's text as it is, using the same type value 2 that onResume
                    // uses for fetching comments.
                    addCommentPresenter.addCommentByType(App.getInstance().getToken(), App.getInstance().getStoredUserId(), 2, etComment.getText().toString(), shootPointName, shootPointId);
                 }
                break;
            case R.id.et_comment:
                llFaceContainer.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
            // 判断是否点击了返回键
            if (keyCode == KeyEvent.KEYCODE_BACK && llFaceContainer.getVisibility() == View.VISIBLE) {
                llFaceContainer.setVisibility(View.GONE);
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
    }

    @Override
    public void onRequestStart() {
        // Each success and failure callback dismisses this dialog again.
        loadingDialog.show();
    }

    @Override
    public void onFailure(Throwable throwable) {
        ToastUtil.showError(this,throwable.getMessage());
        loadingDialog.dismiss();
    }

    @Override
    public void requestShootPointDetailSuccess(ShootPointDetailEntity response) {
        detail = response;
        // The displayed name comes from the intent, not from the response.
        detail.name = shootPointName;
        adapter.update(detail,comments,recommends);
        loadingDialog.dismiss();
    }

    @Override
    public void requestCommentSuccess(ShootPointCommentEntity response) {
        comments = response;
        adapter.update(detail,comments,recommends);
        loadingDialog.dismiss();
    }

    @Override
    public void requestPointRecommendSuccess(List<ShootPointReCommendEntity> response) {
        recommends = response;
        adapter.update(detail,comments,recommends);
        loadingDialog.dismiss();
    }


    @Override
    public void addCommentSuccess(ShootPointCommentEntity.ListEntity response) {
        // The new comment goes to the front of the list and total goes up by one, so it shows
        // first without a reload.
        if (comments == null) comments = new ShootPointCommentEntity();
        comments.total++;
        comments.list.add(0,response);
        adapter.update(detail,comments,recommends);
        // Scrolls to adapter position 1 only when the adapter has more than one row.
        if (adapter.getItemCount() > 1) rvList.scrollToPosition(1);
        etComment.clearFocus();
        // The field is cleared only after the server accepts the comment, so a failed post keeps
        // the typed text.
        etComment.setText(null);
        loadingDialog.dismiss();
    }

    @Override
    public void attentionSuccess(boolean response) {
        // Stores the server's follow state in detail so that the adapter shows it on the next
        // update.
        detail.is_attention = response;
        adapter.update(detail,comments,recommends);
        loadingDialog.dismiss();
        if(response){
            ToastUtil.showSuccess(this,"关注成功");
        }else {
            ToastUtil.showSuccess(this,"取消成功");
        }
    }

    @Override
    public void onCollectionSuccess(boolean response) {
        loadingDialog.dismiss();
        ToastUtil.show(this,response ? "收藏成功" : "取消成功");
        // Stores the server's collect state in detail and refreshes the adapter with it.
        detail.is_collect = response;
        adapter.update(detail,comments,recommends);
    }
}
