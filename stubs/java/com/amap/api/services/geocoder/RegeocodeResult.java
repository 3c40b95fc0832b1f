/*
 * Stand-in for RegeocodeResult of the AMap search SDK (com.amap.api:search): the answer to a
 * reverse geocode search (point to address). The app reads nothing from it, so it holds nothing.
 */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
