/*
 * Converts the SDK's viewability verification descriptions into Open Measurement script resources.
 * It keeps only entries whose API framework equals the one given at construction and that are
 * marked no-browser. Entries whose script URL cannot be parsed are dropped without error, so the
 * result can be shorter than the input or empty. A new list is built on each call, and the input
 * list is left unchanged.
 */
package app.viewability;

import androidx.annotation.NonNull;

import com.iab.omid.library.smaato.adsession.VerificationScriptResource;
import com.smaato.sdk.core.analytics.ViewabilityVerificationResource;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.core.util.fi.Function;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public final class ViewabilityResourceMapper implements Function<List<ViewabilityVerificationResource>, List<VerificationScriptResource>> {

    @NonNull
    public final String apiFramework;

    public ViewabilityResourceMapper(@NonNull String apiFramework) {
        // Fails fast on a null framework string instead of at mapping time.
        this.apiFramework = Objects.requireNonNull(apiFramework);
    }

    @Override
    @NonNull
    public List<VerificationScriptResource> apply(@NonNull List<ViewabilityVerificationResource> smaatoResources) {
        List<VerificationScriptResource> scriptResources = new ArrayList<VerificationScriptResource>();
        for (ViewabilityVerificationResource smaatoResource : smaatoResources) {
            // Both conditions must hold to keep an entry. A framework mismatch or a resource that
            // is not marked no-browser is skipped.
            if (!smaatoResource.getApiFramework().equals(apiFramework) || !smaatoResource.isNoBrowser()) {
                continue;
            }

            URL resourceUrl = null;
            // A malformed URL leaves resourceUrl null, which drops only this entry rather than
            // failing the whole mapping.
            try {
                resourceUrl = new URL(smaatoResource.getJsScriptUrl());
            } catch (MalformedURLException ignored) {
            }

            if (resourceUrl != null) {
                String vendorKey = smaatoResource.getVendor();
                String params = smaatoResource.getParameters();

                // Picks the factory by which fields are present. With no params and no vendor, the
                // resource is URL-only. With no params but a vendor, it uses vendor plus URL. With
                // non-empty params, it uses vendor, URL and params, even when the vendor is empty.
                scriptResources.add(
                        TextUtils.isEmpty(params) && TextUtils.isEmpty(vendorKey)
                                ? VerificationScriptResource.createVerificationScriptResourceWithoutParameters(resourceUrl)
                                : TextUtils.isEmpty(params)
                                ? VerificationScriptResource.createVerificationScriptResourceWithoutParameters(vendorKey, resourceUrl)
                                : VerificationScriptResource.createVerificationScriptResourceWithParameters(vendorKey, resourceUrl, params)
                );
            }
        }
        return scriptResources;
    }
}
