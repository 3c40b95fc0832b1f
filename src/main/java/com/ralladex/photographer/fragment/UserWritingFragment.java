/*
 * Hosts two child fragments for a user's works, personal and activity, and switches between them
 * through a drop-down tag list anchored under the bar. onCreate builds both children with the same
 * userId argument and builds the two matching tags. initViews shows the selected child and wires
 * the popup, whose listeners call back into onPopupDismiss, onTagSelected and toggleScreen.
 * selectedIndex links the chosen tag, the child shown in the content frame and the heading text in
 * updateWritingNumber, while popupShowing tracks whether the popup is open.
 */
package com.ralladex.photographer.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.ListPopupWindow;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.adapter.common.TagAdapter;
import com.ralladex.photographer.entity.TagEntity;
import com.ralladex.photographer.system.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class UserWritingFragment extends BaseFragment {

	@Bind(R.id.tv_screen)           TextView tvScreen;
	@Bind(R.id.tv_writing_number)   TextView tvWritingNumber;
	@Bind(R.id.content)             FrameLayout content;
	@Bind(R.id.rl_bar)              RelativeLayout rlBar;

	private String userId;
	/**
	 * The order matches tags: index 0 is the personal works child and index 1 is the activity
	 * works child.
	 */
	List<Fragment> fragments = new ArrayList<>();
	private List<TagEntity> tags = new ArrayList<>();
	private ListPopupWindow popupWindow;
	private TagAdapter tagAdapter;
	private boolean popupShowing = false;
	private int selectedIndex = 0;
	private UserWritingPagerAdapter pagerAdapter;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		userId = getArguments().getString("userId");

		UserPrivateWritingFragment privateWritingFragment = new UserPrivateWritingFragment();
		UserActivityWritingFragment activityWritingFragment = new UserActivityWritingFragment();

		// Both children share one Bundle that carries only userId.
		Bundle bundle = new Bundle();
		bundle.putString("userId", userId);
		privateWritingFragment.setArguments(bundle);
		activityWritingFragment.setArguments(bundle);

		fragments.add(privateWritingFragment);
		fragments.add(activityWritingFragment);

		tags.add(new TagEntity("1", "个人作品"));
		tags.add(new TagEntity("2", "活动作品"));

		// The first tag starts as chosen so that it matches selectedIndex 0.
		tags.get(0).isChoose = true;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

	View view = inflater.inflate(R.layout.fragment_user_writing, container, false);
	ButterKnife.bind(this, view);
		initViews();
		return view;
	}

	private void initViews() {
		tvWritingNumber.setVisibility(View.GONE);

		pagerAdapter = new UserWritingPagerAdapter(this, getChildFragmentManager());
		// Runs again whenever the view is recreated. Because selectedIndex outlives the view, the
		// last selected child is shown again.
		showTabFragment(selectedIndex);

		popupWindow = new ListPopupWindow(activity);
		popupWindow.setDropDownGravity(Gravity.BOTTOM | Gravity.LEFT);
		popupWindow.setAnchorView(rlBar);
		tagAdapter = new TagAdapter(tags);
		// ListPopupWindow takes this width in pixels.
		popupWindow.setWidth(350);
		popupWindow.setAdapter(tagAdapter);
		popupWindow.setOnDismissListener(UserWritingDismissListener.create(this));
		popupWindow.setOnItemClickListener(UserWritingItemClickListener.create(this));
		tvScreen.setOnClickListener(UserWritingClickListener.create(this));
	}

	final void onPopupDismiss(){
		popupShowing = false;
	}

	final void onTagSelected(AdapterView parent, View view, int pos, long id) {

		popupWindow.dismiss();

		// The old tag is cleared before the new one is set, so only one tag stays chosen. setTags
		// then refreshes the popup list.
		tags.get(selectedIndex).isChoose = false;
		selectedIndex = pos;
		tags.get(selectedIndex).isChoose = true;

		tagAdapter.setTags(tags);

		popupShowing = false;
		// The count heading stays hidden until updateWritingNumber is called again for the new
		// child.
		tvWritingNumber.setVisibility(View.GONE);
		showTabFragment(pos);
	}

	final void toggleScreen(View view) {
		// onPopupDismiss also clears popupShowing, so a dismiss from outside the toggle keeps this
		// flag correct.
		if (popupShowing) {
			popupWindow.dismiss();
			popupShowing = false;
		} else {
			popupShowing = true;
			popupWindow.show();
		}
	}

	/**
	 * The heading label follows selectedIndex. For example, index 1 with number 12 gives
	 * "活动作品(12)".
	 */
	public void updateWritingNumber(int number) {
		tvWritingNumber.setVisibility(View.VISIBLE);
		if (selectedIndex == 0) {
			tvWritingNumber.setText("个人作品(");
		} else {
			tvWritingNumber.setText("活动作品(");
		}
		tvWritingNumber.append(String.valueOf(number));
		tvWritingNumber.append(")");
	}

	private void showTabFragment(int index) {
		// replace swaps out whatever child is in the content frame. commit is asynchronous, so the
		// new child appears only after the transaction runs.
		getChildFragmentManager().beginTransaction()
				.replace(R.id.content, fragments.get(index))
				.commit();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}
}
