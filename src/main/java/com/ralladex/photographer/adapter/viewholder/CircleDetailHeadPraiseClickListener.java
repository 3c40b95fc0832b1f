/*
 * Forwards clicks to the CircleDetailHeadViewHolder it was built with: create wraps the holder,
 * and onClick passes the clicked view to the holder's onPraiseClick, so the holder itself needs no
 * listener interface.
 */
package com.ralladex.photographer.adapter.viewholder;

import android.view.View;

final class CircleDetailHeadPraiseClickListener implements View.OnClickListener{
	private final CircleDetailHeadViewHolder holder ;
	private CircleDetailHeadPraiseClickListener(CircleDetailHeadViewHolder headScreenViewHolder){
		this.holder = headScreenViewHolder ;
	}
	public static View.OnClickListener create(CircleDetailHeadViewHolder headScreenViewHolder){
		return  new CircleDetailHeadPraiseClickListener(headScreenViewHolder);
	}
	@Override public void onClick(View view)
	{

		holder.onPraiseClick(view);
	}

}
