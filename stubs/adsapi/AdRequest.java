// Stand-in for the ad SDK's AdRequest.
package adsapi;

import adrequest.RequestBuilder;

public final class AdRequest {
    public final RequestBuilder builder;

    public AdRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}
