/*
 * Stand-in for the Google Mobile Ads SDK's ad request, which the registries here don't serve. It
 * carries nothing: the stand-in AdView only needs one to show its placeholder.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
