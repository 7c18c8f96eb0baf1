// Stand-in for the Smaato SDK: the key of an ad type in the repository.
package com.smaato.sdk.core.repository;

public interface AdTypeStrategy {
}
