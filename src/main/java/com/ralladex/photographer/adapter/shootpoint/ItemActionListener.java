package com.ralladex.photographer.adapter.shootpoint;

/**
 * Reports an action on a row, as ShootPointItemListener does, so it can be handed to the image
 * adapters that take one.
 */
public interface ItemActionListener extends ShootPointItemListener {
}
