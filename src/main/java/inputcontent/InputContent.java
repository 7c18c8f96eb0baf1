/*
 * Wraps a content URI, its clip description and an optional link URI behind one InputSource
 * interface, so callers use the same calls on every API level. The three-argument constructor
 * picks the implementation from the running SDK: API 25 (N_MR1) and up wraps a platform
 * InputContentInfo, while older devices keep the plain values. Callers read through info. On the
 * legacy path requestPermission does nothing and unwrap returns null, so code that needs the
 * platform object must check for null first.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

/**
 * Wrapper for the {@link InputContentInfo} on supported devices, or no-op if not supported.
 */
public final class InputContent {
	
	public final InputSource info;
	public InputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
		
		// InputContentInfo exists only from API 25 (N_MR1), so older devices take the LegacyInfo
		// branch.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N_MR1) {
			this.info = new Api25Info(contentUri,description,linkUri);
		}
		else {
			this.info = new LegacyInfo(contentUri,description,linkUri);
		}
	}
	
	public InputContent(InputSource info) {
		this.info = info;
	}

	public interface InputSource {
		Uri getContentUri();
		void requestPermission();
		Uri getLinkUri();
		Object unwrap();
		ClipDescription getDescription();
	}
	
	public static final class Api25Info implements InputSource {
		public final InputContentInfo info;
		
		/**
		 * The cast is unchecked, so passing anything but an InputContentInfo throws
		 * ClassCastException.
		 */
		public Api25Info(Object obj) {
			info = (InputContentInfo) obj;
		}
		
		public Api25Info(Uri contentUri, ClipDescription description, Uri linkUri) {
			info = new InputContentInfo(contentUri, description, linkUri);
		}

		@Override public void requestPermission() { info.requestPermission();}
		@Override public Uri getContentUri() { return info.getContentUri(); }
		@Override public Uri getLinkUri() { return info.getLinkUri(); }
		@Override public ClipDescription getDescription() { return info.getDescription(); }
		@Override public Object unwrap() { return info; }
		
	}

	public static final class LegacyInfo implements InputSource {
		public final Uri contentUri;
		public final Uri linkUri;
		public final ClipDescription description;
		
		public LegacyInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
			this.contentUri = contentUri;
			this.description = description;
			this.linkUri = linkUri;
		}

		@Override public void requestPermission() { }
		@Override public Uri getContentUri() { return contentUri; }
		@Override public Uri getLinkUri() { return linkUri; }
		@Override public ClipDescription getDescription() { return description; }
		@Override public Object unwrap() { return null; }
	}
}
