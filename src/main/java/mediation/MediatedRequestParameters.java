/*
 * Request parameters built from a Builder. The Builder collects string extras in a Bundle, and
 * build copies that Bundle, so later builder changes do not alter instances already built.
 */
package mediation;

import android.os.Bundle;

/**
 * Outlines various parameters associated with an ad request.
 */
public class MediatedRequestParameters {
	
	public final Bundle extraParameters;
	/*default*/ MediatedRequestParameters(Builder builder) {
		this.extraParameters = new Bundle(builder.bundle);
	}
	
	@Override
	public String toString() {
		return "MediatedRequestParameters{" +
				"extraParameters=" + extraParameters +
				'}';
	}
	
	public static class Builder {
		public final Bundle bundle = new Bundle();
		public Builder(MediatedRequestParameters parameters) {
			if(parameters==null) return;
			// Values are copied with getString, so a non-string value under a key would come
			// across as null.
			for(final String key : parameters.extraParameters.keySet()) {
				this.putParameter(key, parameters.extraParameters.getString(key));
			}
		}
		public Builder removeParameter(String key) {
			this.bundle.remove(key); return this;
		}
		public Builder putParameter(String key, String value) {
			// A null key is rejected; a null value is stored as given.
			if(key==null) throw new IllegalArgumentException("No key specified");
			this.bundle.putString(key, value); return this;
		}
		public MediatedRequestParameters build() {
			return new MediatedRequestParameters(this);
		}
	}
}
