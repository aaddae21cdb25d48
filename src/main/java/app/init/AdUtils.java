/*
 * Static helpers that turn plain Java values (maps, lists, strings, numbers, booleans) into
 * immutable Node trees with priorities, read a file into a string, check network state and
 * arguments, build ad errors, forward messaging metadata to analytics, fill a native ad template
 * into a container and tie an ad observer to connectivity state. parseNodeWithPriority is the core
 * converter and reaches child values through parseNode, so nested maps and lists are converted
 * depth first. logEventToAnalytics needs the default FirebaseApp to exist before it does anything.
 * Subclasses must supply filterList.
 */
package app.init;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import analytics.AnalyticsConnector;
import analytics.AnalyticsConnectorImpl;
import collection.ArraySortedMap;
import collection.ImmutableSortedMap;
import collection.RBTreeSortedMap;
import com.fenreria.sdk.CommonUtils;
import com.fenreria.sdk.KeyIndex;
import com.google.android.gms.ads.AdError;
import database.DatabaseException;
import layout.NativeTemplateBuilder;
import listeners.AdEventListener;
import connectivity.ConnectivityUtil;
import live.AdObserver;
import model.ValueHolder;
import app.notification.NotificationParams;
import firebase.FirebaseApp;
import adinstance.ViewFactory;
import snapshot.BooleanNode;
import snapshot.ChildKey;
import snapshot.ChildrenNode;
import snapshot.DeferredValueNode;
import snapshot.DoubleNode;
import snapshot.EmptyNode;
import snapshot.LongNode;
import snapshot.Node;
import snapshot.StringNode;
import symbols.Symbol;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AdUtils {
	public static final Symbol noOwner = new Symbol("NO_OWNER", 4);
	public static ValueHolder cachedOwner;
	public static final ValueHolder emptyNode = new ValueHolder(null, null, null, 29, 0);

	/**
	 * Creates a {@link Node} from the given object. For valid types see: {@link
	 * #parseNodeWithPriority(Object, Node)}
	 */
	public static Node parseNode(Object obj) {
		// Starts with no priority; a ".priority" key inside a map can still set one.
		return parseNodeWithPriority(obj, EmptyNode.empty);
	}

	/**
	 * Creates a {@link Node} from the given object.
	 *
	 * @param obj A Map, List, String, Long, Integer, Double or Boolean
	 * @param priority The priority of the node to be created.
	 * @return The created Node.
	 */
	@SuppressWarnings("unchecked")
	public static Node parseNodeWithPriority(Object obj, Node priority) {

		// A ClassCastException raised anywhere below, for example from a map whose keys are not
		// Strings, is rethrown as a DatabaseException.
		try {
			Object value = obj;
			Node priorityNode = priority;
			if (value instanceof Map) {
				Map<String, Object> map = (Map<String, Object>) value;
				// A wrapper such as {".value": 5, ".priority": 1} becomes a LongNode 5 with
				// priority 1; the passed priority is replaced only when the key is present.
				if (map.containsKey(".priority")) {
					priorityNode = CommonUtils.parsePriority(null, map.get(".priority"));
				}
				if (map.containsKey(".value")) {
					value = map.get(".value");
				}
			}

			// A null value, including a wrapper whose ".value" is null, gives the empty node and
			// drops any priority.
			if (value == null) {
				return EmptyNode.empty;
			} else if (value instanceof String) {
				return new StringNode((String) value, priorityNode);
			} else if (value instanceof Long) {
				return new LongNode((long) value, priorityNode);
			} else if (value instanceof Integer) {
				// Integers are widened so that 3 and 3L produce the same node type.
				return new LongNode((long) (Integer) value, priorityNode);
			} else if (value instanceof Double) {
				return new DoubleNode((Double) value, priorityNode);
			} else if (value instanceof Boolean) {
				return new BooleanNode((Boolean) value, priorityNode);
			} else if (value instanceof Map || value instanceof List) {
				Map<ChildKey, Node> childrenMap;
				if (value instanceof Map) {
					Map<String, Object> pojoMap = (Map<String, Object>) value;
					// A map carrying ".sv" is kept whole as a deferred value and is not split into
					// children.
					if (pojoMap.containsKey(".sv")) {
						return new DeferredValueNode(pojoMap, priorityNode);
					}
					childrenMap = new HashMap<>(pojoMap.size());
					for (String key : pojoMap.keySet()) {
						// Keys starting with "." are metadata, not children; only the outer map's
						// ".priority" and ".value" were read above.
						if (key.startsWith(".")) {
							continue; // ignore
						}
						// Children are parsed without inherited priority, and empty results are
						// dropped, so {"a": null} as a whole becomes the empty node.
						Node child = parseNode(pojoMap.get(key));
						if (!child.isEmpty()) {
							childrenMap.put(ChildKey.fromString(key), child);
						}
					}
				} else {
					List<Object> list = (List<Object>) value;
					childrenMap = new HashMap<>(list.size());
					for (int i = 0; i < list.size(); i++) {
						// A list index becomes a string key, so [x, null, y] gives children "0"
						// and "2" with a gap at "1".
						String key = "" + i;
						Node child = parseNode(list.get(i));
						if (!child.isEmpty()) {
							childrenMap.put(ChildKey.fromString(key), child);
						}
					}
				}
				if (childrenMap.isEmpty()) {
					return EmptyNode.empty;
				} else {
					KeyIndex indexComparator = ChildrenNode.NAME_ONLY_COMPARATOR;
					ImmutableSortedMap tree;
					// small child sets are built as an ArraySortedMap, larger ones as an RBTreeSortedMap
					if (childrenMap.size() < 25) {
						// Keys are passed in HashMap order; the name comparator sorts them, so 24
						// children use the array form and 25 use the tree.
						tree = ArraySortedMap.buildFrom(new ArrayList<>(childrenMap.keySet()),
								childrenMap, indexComparator);
					} else {
						tree =
								RBTreeSortedMap.buildFrom(new ArrayList<>(childrenMap.keySet()), childrenMap, indexComparator);
					}
					return new ChildrenNode(tree, priorityNode);
				}
			} else {
				// Any other type, such as a Float or an arbitrary object, is rejected here.
				throw new DatabaseException("Failed to parse node with class " + value.getClass().toString());
			}
		} catch (ClassCastException e) {
			throw new DatabaseException("Failed to parse node", e);
		}
	}

	/**
	 * Reads the whole file into a string
	 */
	public static String readFileAsString(File file) throws IOException {
		RandomAccessFile f = new RandomAccessFile(file, "r");
		// The length is cast to int, so the whole file must fit in one array; the bytes are
		// decoded with the platform default charset.
		byte[] results = new byte[(int) f.length()];
		f.readFully(results);
		f.close();

		return new String(results);
	}

	/**
	 * Returns false for a missing context, missing connectivity service or no active network;
	 * otherwise it reports availability, which does not require the network to be connected.
	 */
	public static boolean isNetworkAvailable(Context context) {
		if (context == null) {
			return false;
		}

		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (connectivityManager == null) {
			return false;
		}

		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

		return networkInfo != null && networkInfo.isAvailable();
	}

	/**
	 * The message comes first and the condition second; the exception is thrown only when the
	 * condition is false.
	 */
	public static void checkArgument(String errorMessage, boolean bool) {
		if (!bool) {
			throw new IllegalArgumentException(errorMessage);
		}
	}

	public static void checkNotNull(Object object) {
		if (object == null) {
			throw new NullPointerException("Argument must not be null");
		}
	}

	/**
	 * The code and message are passed through unchanged; only the fixed domain string differs from
	 * the next method.
	 */
	public static AdError createMintegralAdError(final int code, String message) {
		return new AdError(code, message, "com.google.ads.mediation.mintegral");
	}

	public static AdError createMbridgeAdError(final int code, String message) {
		return new AdError(code, message, "com.mbridge.msdk");
	}

	/**
	 * Logs an event to analytics.
	 */
	public static void logEventToAnalytics(Bundle fcm, String event) {
		// Ensure that Firebase core is initialised prior to checking if we should log to GA.
		try {
			// Only the exception matters here; the instance is fetched again when the connector is
			// looked up below.
			FirebaseApp.getInstance();
		} catch (IllegalStateException e) {
			Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.");
			return;
		}
		// A missing bundle is treated as empty, so the event is still logged with only the derived
		// parameters.
		if (fcm == null) {
			fcm = new Bundle();
		}
		Bundle scionPayload = new Bundle();
		// Composer id and label are copied whenever present, even if empty, while the message
		// label and channel below need non-empty text.
		String composerId = fcm.getString("google.c.a.c_id");
		if (composerId != null) {
			scionPayload.putString("_nmid", composerId);
		}
		String composerLabel = fcm.getString("google.c.a.c_l");
		if (composerLabel != null) {
			scionPayload.putString("_nmn", composerLabel);
		}
		String messageLabel = fcm.getString("google.c.a.m_l");
		if (!TextUtils.isEmpty(messageLabel)) {
			scionPayload.putString("label", messageLabel);
		}
		String messageChannel = fcm.getString("google.c.a.m_c");
		if (!TextUtils.isEmpty(messageChannel)) {
			scionPayload.putString("message_channel", messageChannel);
		}

		String topic = fcm.getString("from");
		if ((topic != null) && topic.startsWith("/topics/")) {
			// Only topic senders are logged.
			scionPayload.putString("_nt", topic);
		}

		String messageTime = fcm.getString("google.c.a.ts");
		// The value must parse as an int; a malformed one is logged and left out instead of
		// stopping the event.
		if (messageTime != null) {
			try {
				scionPayload.putInt("_nmt", Integer.parseInt(messageTime));
			} catch (NumberFormatException e) {
				Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e);
			}
		}

		String messageDeviceTime = null;
		// The device-time value is read only when the key exists, then parsed like the timestamp
		// above.
		if (fcm.containsKey("google.c.a.udt")) {
			messageDeviceTime = fcm.getString("google.c.a.udt");
		}
		if (messageDeviceTime != null) {
			try {
				scionPayload.putInt("_ndt", Integer.parseInt(messageDeviceTime));
			} catch (NumberFormatException e) {
				Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e);
			}
		}

		String messageTypeCode =
				NotificationParams.isNotification(fcm) ? "display" : "data";

		// The message type code is attached only for these two event names; other events carry no
		// type.
		if ("_nr".equals(event) || "_nf".equals(event)) {
			scionPayload.putString("_nmc", messageTypeCode);
		}

		if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
			Log.d("FirebaseMessaging", "Logging to scion event=" + event + " scionPayload=" + scionPayload);
		}

		AnalyticsConnector analytics = (AnalyticsConnector) FirebaseApp.getInstance().get(AnalyticsConnector.class);
		// Without a connector the event is dropped after a warning rather than failing.
		if (analytics != null) {
			((AnalyticsConnectorImpl) analytics).logEventIfAllowed("fcm", event, scionPayload);
		} else {
			Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing");
		}
	}

	public static void attachViewToGroup(AppCompatActivity activity, int layoutResId, ViewFactory viewCreator, ViewGroup container) {
		// The six parts are bound before build, and the finished template goes through the
		// supplied factory to become the view.
		NativeTemplateBuilder builder = new NativeTemplateBuilder(activity, layoutResId);
		builder.bindTitle();

		builder.bindBody();
		builder.bindIcon();
		builder.bindMedia();
		builder.bindCallToAction();
		builder.bindAdvertiser();

		View view = viewCreator.createView(builder.build());
		// Clearing first leaves only the new ad view in the container, so repeated calls do not
		// stack views.
		container.removeAllViews();
		container.addView(view);
	}

	/**
	 * Get the gcm flag, which indicates whether analytics was enabled for this message or not.
	 */
	public static boolean hasAnalyticsFlag(Intent intent) {
		// Stays false unless the intent exists, is not a direct-boot receive action and has extras
		// whose flag string equals "1"; a missing or other value gives false.
		boolean hasAnalyticsFlag = false;
		if (intent != null) {
			if (!"com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.getAction())) {
				Bundle extras = intent.getExtras();
				if (extras != null) {
					hasAnalyticsFlag = "1".equals(extras.getString("google.c.a.e"));
				}
			}
		}
		return hasAnalyticsFlag;
	}

	public abstract List filterList(List items, String query);

	/**
	 * Observe the ad in the LifecycleOwner
	 */
	public static void observeAdInLifecycle(String loadState, ViewGroup container, Integer adState, int requestCode, int maxRetries, AdEventListener listener) {
		// The container's context must be an AppCompatActivity or this cast throws; that activity
		// is passed as the lifecycle owner of the observation.
		AppCompatActivity activity = (AppCompatActivity) container.getContext();
		ConnectivityUtil.subscriptionState.observe(activity, new AdObserver(container, maxRetries, adState, activity, loadState, listener, requestCode));
	}
}
