/*
 * Packs many single-method callback interfaces, from ExoPlayer, Play services tasks and an ad SDK,
 * into one class whose immutable int kind picks each method's behaviour, so a shared constant can
 * be passed wherever one of those interfaces is expected. Methods with several behaviours switch
 * on kind, and a default branch catches every kind not listed in that switch. Other methods ignore
 * kind and act the same for every instance. Instances hold no state beyond kind, so the constants
 * can be shared freely.
 */
package app.callbacks;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import events.Event;
import events.EventListeners;

import files.FileContents;

import json.JsonReaders;

import player.PlayerHolder;

import resources.Messages;

import sources.Sources;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.upstream.cache.CacheUtil;
import com.google.android.exoplayer2.util.EventDispatcher;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.net.Request;
import com.smaato.sdk.ub.AdMarkup;
import com.smaato.sdk.ub.UbCache;
import com.smaato.sdk.util.SdkSchedulers;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.io.IOException;
import java.util.Objects;

public final class TypedDispatcher
implements PlayerHolder.Sink, BasePlayer.ListenerInvocation, EventDispatcher.Event,
	       ExtractorsFactory, Id3Decoder.FramePredicate, CacheKeyFactory, Sources.Listener,
	       EventListeners.Listener, JsonReaders.Parser, SuccessContinuation, Provider,
	       Function1, Predicate, com.smaato.sdk.util.Predicate, CheckedFunction
{
	/**
	 * Each constant is named for the branch its kind takes; a kind with no branch of its own is
	 * named for one of the default branches, which all such kinds share.
	 */
	public static final TypedDispatcher CURSOR_ID_READER = new TypedDispatcher(1);
	public static final TypedDispatcher CURSOR_EXISTS_CHECK = new TypedDispatcher(2);
	public static final TypedDispatcher TS_EXTRACTOR_FACTORY = new TypedDispatcher(3);
	public static final TypedDispatcher ID3_FRAME_PREDICATE = new TypedDispatcher(4);
	public static final TypedDispatcher FLAC_EXTRACTOR_FACTORY = new TypedDispatcher(5);
	public static final TypedDispatcher MP3_FRAME_PREDICATE = new TypedDispatcher(6);
	public static final TypedDispatcher AC3_EXTRACTOR_FACTORY = new TypedDispatcher(7);
	/**
	 * Kind 8 has no case in get, so this instance reaches get's default branch, which builds a new
	 * object on every call.
	 */
	public static final TypedDispatcher DEFAULT_PROVIDER = new TypedDispatcher(8);
	public static final TypedDispatcher UB_CACHE_PREDICATE = new TypedDispatcher(9);
	public static final TypedDispatcher DEVICE_TYPE_READER = new TypedDispatcher(10);
	public static final TypedDispatcher JSON_VALUE_PARSER = new TypedDispatcher(11);
	public static final TypedDispatcher CACHE_KEY_FACTORY = new TypedDispatcher(12);
	public static final TypedDispatcher FILE_CONTENTS_PARSER = new TypedDispatcher(13);
	public static final TypedDispatcher SEEK_LISTENER = new TypedDispatcher(14);
	public static final TypedDispatcher NULL_RESULT_CONTINUATION = new TypedDispatcher(15);
	public static final TypedDispatcher SMAATO_CONFIG_PROVIDER = new TypedDispatcher(16);
	public static final TypedDispatcher SMAATO_INIT_PROVIDER = new TypedDispatcher(17);
	public static final TypedDispatcher SMAATO_BUILDER_PROVIDER = new TypedDispatcher(18);
	public static final TypedDispatcher REQUEST_FUNCTION = new TypedDispatcher(19);
	public static final TypedDispatcher BANNER_MODULE_PREDICATE = new TypedDispatcher(20);
	public static final TypedDispatcher BANNER_LOADER_FUNCTION = new TypedDispatcher(21);
	public static final TypedDispatcher SCHEDULERS_PROVIDER = new TypedDispatcher(22);
	public static final TypedDispatcher ACTION0_IDENTITY = new TypedDispatcher(23);
	public static final TypedDispatcher XML_REGISTRY_FUNCTION = new TypedDispatcher(24);
	public static final TypedDispatcher DRM_KEYS_LISTENER = new TypedDispatcher(25);
	public static final TypedDispatcher CHECKED_FUNCTION_UTILS = new TypedDispatcher(26);
	public static final TypedDispatcher COMPANION_ADS_FUNCTION = new TypedDispatcher(27);
	public static final TypedDispatcher EMPTY_TASK_FUNCTION = new TypedDispatcher(28);

	// Selects which callback behaviour this instance provides.
	public final int kind;

	@Override
	public Object apply(final Object o) {
		// Kind 24 and every kind not listed below take the default branch, which casts the
		// argument to String, so a non-String argument throws ClassCastException there.
		switch (kind) {
			default: {
				return RegistryXmlParser.c((String)o);
			}

			// Reports whether the cursor holds at least one row, without moving the cursor.
			case 2: {
				final Cursor cursor = (Cursor)o;
				return cursor.getCount() > 0;
			}

			// Reads column 0 of the next row as a long and advances the cursor by one. An empty or
			// exhausted cursor yields 0L, so a stored id of 0 looks the same as no row.
			case 1: {
				final Cursor cursor = (Cursor)o;
				if(cursor.moveToNext()) {
					return cursor.getLong(0);
				}
				else {
					return 0L;
				}
			}

			case 27: {
				return CompanionAdsParser.b((String)o);
			}

			case 26: {
				return CheckedFunctionUtils.c(o);
			}

			// Identity: returns the argument unchanged.
			case 23: {
				return o;
			}

			case 21: {
				return BannerViewLoader.s((Throwable)o);
			}

			case 19: {
				return Request.get((String)o);
			}
		}
	}

	@Override
	public Object parseFields(final JsonReader jsonReader) throws IOException {
		// Kind 11 and every kind other than 13 delegate to the shared JSON reader.
		switch (kind) {
			default: {
				return JsonReaders.read(jsonReader);
			}

			// Fields may come in any order, unknown names are skipped, and a repeated name keeps
			// its last value.
			case 13: {
				jsonReader.beginObject();
				String filename = null;
				byte[] contents = null;
				while(jsonReader.hasNext()) {
					final String name = jsonReader.nextName();
					if(!name.equals("filename")) {
						if(!name.equals("contents")) {
							jsonReader.skipValue();
							continue;
						}
						// Malformed Base64 makes decode throw IllegalArgumentException.
						contents = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP);
						// The null check guards the decoded bytes, while a malformed string
						// already fails in decode.
						Objects.requireNonNull(contents, "Null contents");
						continue;
					}
					filename = jsonReader.nextString();
					Objects.requireNonNull(filename, "Null filename");
				}
				jsonReader.endObject();
				// Builds the list of absent fields. With both absent, the message reads "Missing
				// required properties: filename contents"; with only contents absent, it reads
				// "Missing required properties: contents".
				String missing;
				if(filename == null) {
					missing = " filename";
				}
				else {
					missing = "";
				}
				if(contents == null) {
					missing = Messages.concat(missing, " contents");
				}
				if(!missing.isEmpty()) {
					throw new IllegalStateException(Messages.concat("Missing required properties:", missing));
				}
				// Both fields are non-null here; the third constructor argument is always passed
				// as null.
				return new FileContents(filename, contents, null);
			}
		}
	}

	@Override
	public String getDeviceType(final Object o) {
		final Context context = (Context)o;
		final int sdkInt = Build.VERSION.SDK_INT;
		if(context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
			return "tv";
		}
		if(context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
			return "watch";
		}
		// The automotive feature is only queried on API 23 (M) or later, and embedded only on API
		// 26 (O) or later. Older devices skip those checks and fall through.
		if(sdkInt >= Build.VERSION_CODES.M && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
			return "auto";
		}
		if(sdkInt >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
			return "embedded";
		}
		return "";
	}

	@Override
	public Task then(final Object o) {
		return Tasks.forResult(null);
	}

	@Override
	public String buildCacheKey(final DataSpec dataSpec) {
		// Same for every kind: the cache key comes entirely from the library helper applied to the
		// DataSpec.
		return CacheUtil.a(dataSpec);
	}

	@Override
	public Extractor[] createExtractors() {
		// Kind 3 and every kind except 5 and 7 get the TS extractor set.
		switch (kind) {
			default: {
				return TsExtractor.a();
			}

			case 7: {
				return Ac3Extractor.a();
			}

			case 5: {
				return FlacExtractor.a();
			}
		}
	}

	@Override
	public void onRecord(final Event event) {
	}

	@Override
	public boolean evaluate(final int majorVersion, final int id0, final int id1, final int id2, final int id3) {
		// Kind 6 uses the MP3 extractor's frame test; kind 4 and all other kinds use the ID3
		// decoder's.
		switch (kind) {
			default: {
				return Id3Decoder.a(majorVersion, id0, id1, id2, id3);
			}

			case 6: {
				return Mp3Extractor.b(majorVersion, id0, id1, id2, id3);
			}
		}
	}

	@Override
	public Object get() {
		// Kinds 22 and default build a new object on every call. Kinds 16 to 18 return whatever
		// the SDK helpers return.
		switch (kind) {
			case 16: {
				return SmaatoSdkBase.d();
			}

			case 17: {
				return SmaatoSdkBase.h();
			}

			case 18: {
				return SmaatoSdkBase.Builder.c();
			}

			case 22: {
				return new SdkSchedulers();
			}

			default: {
				return new com.smaato.sdk.util.a_2();
			}
		}
	}

	@Override
	public void invokeListener(final Player.EventListener eventListener) {
		eventListener.onSeekProcessed();
	}

	@Override
	public void sendTo(final Object o) {
		((DefaultDrmSessionEventListener)o).onDrmKeysRestored();
	}

	@Override
	public boolean test(final Object o) {
		// Kind 20 expects a Boolean argument; every other kind casts to AdMarkup, so a mismatched
		// argument throws ClassCastException.
		switch (kind) {
			case 20: {
				return BannerModuleInterface.m((Boolean)o);
			}

			default: {
				return UbCache.b((AdMarkup)o);
			}
		}
	}

	/**
	 * Accepts any int without checking it. An unknown kind is not rejected and silently takes each
	 * switch's default branch.
	 */
	public TypedDispatcher(final int kind) {
		this.kind = kind;
	}
}
