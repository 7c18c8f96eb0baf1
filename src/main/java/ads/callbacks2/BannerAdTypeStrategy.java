/*
 * Describes banner ad requests for a publisher and ad space, with an optional banner size, for the
 * core ad repository. getParams, equals and hashCode all use the same three values, so two
 * strategies with equal ids and size compare equal and hash alike, and getAdPresenterClass names
 * BannerAdPresenter as the presenter type.
 */
package ads.callbacks2;

import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.repository.CoreAdTypeStrategy;

import java.util.Arrays;

public final class BannerAdTypeStrategy extends CoreAdTypeStrategy {
    /**
     * May be null; getParams and hashCode both handle the null case.
     */
    public final BannerAdSize size;

    public BannerAdTypeStrategy(String publisherId, String adSpaceId, BannerAdSize size) {
        super(publisherId, adSpaceId);
        this.size = size;
    }

    @Override
    public Iterable<?> getParams() {
        // With no size the list has two elements; with a size it gets a third, the size's ordinal,
        // so sized and unsized requests yield different parameter lists.
        if (size == null) {
            return Arrays.asList(publisherId, adSpaceId);
        }
        return Arrays.asList(publisherId, adSpaceId, size.ordinal());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BannerAdTypeStrategy that = (BannerAdTypeStrategy) o;

        // publisherId and adSpaceId are dereferenced directly, so both must be non-null or a
        // NullPointerException is thrown here and in hashCode.
        if (!publisherId.equals(that.publisherId)) {
            return false;
        }
        if (!adSpaceId.equals(that.adSpaceId)) {
            return false;
        }
        // Compared by identity, which suits enum constants; two null sizes count as equal.
        return size == that.size;
    }

    @Override
    public int hashCode() {
        // Example: with id hashes p and s and a null size, the result is (31*p + s)*31 + 0, that
        // is 961*p + 31*s, with int overflow wrapping.
        int result = publisherId.hashCode();
        result = 31 * result + adSpaceId.hashCode();
        result = 31 * result + (size != null ? size.hashCode() : 0);
        return result;
    }

    @Override
    public Class<? extends AdPresenter> getAdPresenterClass() {
        return BannerAdPresenter.class;
    }
}
