/*
 * Binds the head of a circle post detail: the post's images, text, date and like count, the users
 * who liked it, related works, and the publisher's profile with an attention button. bindDetail
 * fills every view from a CircleDetailEntity plus a related-works list from the caller. It shows
 * or hides each list section by size, then attaches click listeners. onAttentionClick and
 * onPraiseClick forward to the hosting CircleDetailActivity. The static open methods start
 * UserDetailActivity or OpusPraiseUserActivity from a view's context.
 */
package com.ralladex.photographer.adapter.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.circle.CircleDetailActivity;
import com.ralladex.photographer.activity.circle.OpusPraiseUserActivity;
import com.ralladex.photographer.activity.common.UserDetailActivity;
import com.ralladex.photographer.adapter.circle.CircleImageAdapter;
import com.ralladex.photographer.adapter.circle.CircleLikeUserAdapter;
import com.ralladex.photographer.adapter.common.GridImageAdapter;
import com.ralladex.photographer.entity.CircleDetailEntity;
import com.ralladex.photographer.entity.ImgsEntity;
import com.ralladex.photographer.util.DateUtil;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.ModeMapper;
import com.ralladex.photographer.util.UrlHelper;
import com.ralladex.photographer.widget.MyGridView;

import java.util.List;

public class CircleDetailHeadViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.rv_imgs)
    MyGridView rvImgs;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_comment)
    TextView tvComment;
    @Bind(R.id.tv_praise)
    TextView tvPraise;
    @Bind(R.id.rv_persons)
    RecyclerView rvPersons;
    @Bind(R.id.tv_comment_number)
    TextView tvCommentNumber;
    @Bind(R.id.ll_praise_person)
    LinearLayout llPraisePerson;
    @Bind(R.id.iv_head_img)
    ImageView ivHeadImg;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_epithet)
    TextView tvEpithet;
    @Bind(R.id.tv_attention)
    TextView tvAttention;
    @Bind(R.id.tv_fans)
    TextView tvFans;
    @Bind(R.id.tv_tag)
    TextView tvTag;
    @Bind(R.id.rv_opus)
    RecyclerView rvOpus;
    @Bind(R.id.btn_attention)
    Button btnAttention;
    @Bind(R.id.ll_related_opus)
    View ll_related_opus;
    @Bind(R.id.tv_related_opus)
    View tv_related_opus;

    public CircleDetailHeadViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * entity.writing and entity.user_publish must be non-null. The image grid, praise-user row and
     * related-works row each show only when their list is non-null and non-empty, and hide
     * otherwise.
     */
    public void bindDetail(final CircleDetailEntity entity, List<ImgsEntity> relatedOpusList) {
        //帖子图片处理
        if (entity.writing.imgs != null && entity.writing.imgs.size() > 0) {
            rvImgs.setVisibility(View.VISIBLE);
            List<ImgsEntity> images = entity.writing.imgs;
            // The column count comes from ModeMapper.resolveType applied to the number of images.
            rvImgs.setNumColumns(ModeMapper.resolveType(entity.writing.imgs.size()));
            rvImgs.setAdapter(new GridImageAdapter(itemView.getContext(), (List) images));
        } else {
            rvImgs.setVisibility(View.GONE);
        }
        //点赞人员列表
        if (entity.user_like != null && entity.user_like.size() > 0) {
            rvPersons.setVisibility(View.VISIBLE);
            llPraisePerson.setVisibility(View.VISIBLE);
            // A new horizontal LinearLayoutManager and adapter are set on every bind, replacing
            // any from a recycled use.
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvPersons.setLayoutManager(layoutManager);
            rvPersons.setAdapter(new CircleLikeUserAdapter(entity.user_like));
        } else {
            llPraisePerson.setVisibility(View.GONE);
        }
        //相关作品列表
        if (relatedOpusList != null && relatedOpusList.size() > 0) {
            ll_related_opus.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvOpus.setLayoutManager(layoutManager);
            // relatedOpusList comes from the caller, not from the entity, so it can differ between
            // binds of the same post.
            rvOpus.setAdapter(new CircleImageAdapter(relatedOpusList));
        } else {
            ll_related_opus.setVisibility(View.GONE);
        }
        tvContent.setText(entity.writing.desc);
        tvPraise.setText(String.valueOf(entity.writing.like_count));
        Drawable[] drawables = tvPraise.getCompoundDrawables();//0左，1上，2右，3下
        // is_praise chooses the ic_now_like_normal icon; otherwise collection_thumb_up_normal is
        // used.
        if (entity.writing.is_praise) {
            Drawable drawable = tvPraise.getResources().getDrawable(R.drawable.ic_now_like_normal);
            // setCompoundDrawables draws with the bounds as given, so bounds are set to the
            // intrinsic size first; without them the icon would have zero size. Only the left slot
            // is replaced, and the other three slots are kept.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvPraise.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
        } else {
            Drawable drawable = tvPraise.getResources().getDrawable(R.drawable.collection_thumb_up_normal);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvPraise.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
        }

        // This shows writing.like_count, the same number given to tvPraise.
        tvCommentNumber.setText("" + entity.writing.like_count);
        GlideUtils.displayCircleImage(ivHeadImg, UrlHelper.withBaseUrl(entity.user_publish.logo));
        tvName.setText(entity.user_publish.nick_name);
        tvEpithet.setText(entity.user_publish.auth_name);
        // A tab separates label and number: an attention value of 12 gives 关注\t12.
        tvAttention.setText("关注\t" + entity.user_publish.attention);
        tvFans.setText("粉丝\t" + entity.user_publish.fans);
        // A true is_attention gives the 取消关注 label, the attention background and light orange
        // text. A false value gives 关注, the circle background and first-level text colour.
        btnAttention.setText(entity.user_publish.is_attention ? "取消关注" : "关注");
        if (entity.user_publish.is_attention){
            btnAttention.setBackgroundResource(R.drawable.selector_attention_btn_bg);
            btnAttention.setTextColor(btnAttention.getResources().getColor(R.color.light_orange));
        }else{
            btnAttention.setBackgroundResource(R.drawable.selector_circle_attention_bg);
            btnAttention.setTextColor(btnAttention.getResources().getColor(R.color.one_level_text_color));
        }
        tvTag.setVisibility(View.GONE); //去掉标签
        // Listeners are rebuilt on every bind: the attention and praise listeners get this holder,
        // and the other three get the entity.
        btnAttention.setOnClickListener(CircleDetailHeadAttentionClickListener.create(this));
        tvPraise.setOnClickListener(CircleDetailHeadPraiseClickListener.create(this));
        tv_related_opus.setOnClickListener(CircleDetailHeadAuthorClickListener.create(entity));
        tvCommentNumber.setOnClickListener(CircleDetailHeadPraiseUsersClickListener.create(entity));
        ivHeadImg.setOnClickListener(CircleDetailHeadUserClickListener.create(entity));
        // writing.datetime must match yyyy-MM-dd HH:mm:ss for DateUtil.parseDate.
        tvDate.setText(DateUtil.format(DateUtil.parseDate(entity.writing.datetime, "yyyy-MM-dd HH:mm:ss")));
    }

    //关注作者
    final void onAttentionClick(View v) {
        // The holder's context must be an Activity or this cast fails. The call is forwarded only
        // when that Activity is a CircleDetailActivity; otherwise the click does nothing.
        Activity activity = (Activity) itemView.getContext();
        if (activity instanceof CircleDetailActivity) {
            ((CircleDetailActivity) activity).attentionAuthor();
        }
    }

    //点赞
    final void onPraiseClick(View v) {
        // Same rule as onAttentionClick: outside a CircleDetailActivity, nothing happens.
        Activity activity = (Activity) itemView.getContext();
        if (activity instanceof CircleDetailActivity) {
            ((CircleDetailActivity) activity).praiseOpus();
        }
    }

    //跳转到用户详情
    static void openUserDetail(CircleDetailEntity entity, View view) {
        // entity.userId goes under the extra key userId, and the activity starts from the clicked
        // view's context.
        Intent intent = new Intent(view.getContext(), UserDetailActivity.class);
        intent.putExtra("userId", entity.userId);
        view.getContext().startActivity(intent);
    }

    //打开点赞的人
    static void openPraiseUsers(CircleDetailEntity entity, View view) {
        Intent intent = new Intent(view.getContext(), OpusPraiseUserActivity.class);
        // OpusPraiseUserActivity receives the writing's id under the key id, not the user id.
        intent.putExtra("id", entity.writing.id);
        view.getContext().startActivity(intent);
    }

    //跳转到作者
    static void openAuthorDetail(CircleDetailEntity entity, View view) {
        // Builds the same intent as openUserDetail: UserDetailActivity with entity.userId under
        // userId.
        Intent intent = new Intent(view.getContext(), UserDetailActivity.class);
        intent.putExtra("userId", entity.userId);
        view.getContext().startActivity(intent);
    }
}
