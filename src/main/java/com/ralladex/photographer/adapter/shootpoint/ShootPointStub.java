/*
 * Declares an empty package-private class that holds no state or behavior.
 */
package com.ralladex.photographer.adapter.shootpoint;

class ShootPointStub {
}
