/*
 * A multi-purpose holder whose tag decides what payload it carries. The constructors create a
 * single-count latch, a string list for tag 7, a weak reference for tag 6 or a log prefix for tag
 * 4, or keep a given object. Each method casts the payload to the type it needs, so it works only
 * on a holder built with the matching constructor and otherwise throws ClassCastException. Other
 * methods load a content query into a map, build an executor provider, and format and write log
 * lines under the PlayCore tag.
 */
package app.consent;

import javax.inject.Provider;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import config.QueryHolder;
import config.ValueCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

/**
 * Holder whose payload depends on its tag: a latch counted down on completion, a list of
 * strings, a weak reference, a log prefix or a query source.
 */
public class TaggedHolder
    implements form.ResultSink,
        Provider,
        ValueCallback,
        tasks.ErrorCallback,
        app.di2.Wrapper {
  public final int tag;
  public final Object payload;

  public TaggedHolder(Object payload, int tag) {
    this.tag = tag;
    this.payload = payload;
  }

  /**
   * Any one of the three callbacks opens the single-count latch; later calls leave it at zero.
   */
  @Override
  public void onError(Exception e) {
    ((CountDownLatch) payload).countDown();
  }

  @Override
  public void onValue(Object result) {
    ((CountDownLatch) payload).countDown();
  }

  @Override
  public void onComplete() {
    ((CountDownLatch) payload).countDown();
  }

  /**
   * Returns this so calls chain; the toString of a tag 7 holder then prints, for example, [x,
   * k=v].
   */
  public TaggedHolder appendValue(Object payload) {
    ((ArrayList) this.payload).add(String.valueOf(payload));
    return this;
  }

  public TaggedHolder appendField(String key, Object value) {
    ((ArrayList) this.payload).add(key + '=' + value);
    return this;
  }

  public Object getReferent() {
    return ((WeakReference) this.payload).get();
  }

  @Override
  public String toString() {
    switch (tag) {
      case 7:
        return ((ArrayList) payload).toString();
      default:
        return super.toString();
    }
  }

  @Override
  public Object query() {
    QueryHolder queryHolder = (QueryHolder) payload;
    String orderBy = null;
    String selection = null;
    String[] selectionArgs = null;

    // No selection, arguments or sort order is given, so every row at the uri comes back in the
    // projection's columns.
    Cursor cursor =
        queryHolder
            .resolver
            .query(
                queryHolder.uri,
                QueryHolder.projection,
                selection,
                selectionArgs,
                orderBy);
    // A null cursor and an empty one both give an empty map.
    if (cursor == null) {
      return Collections.emptyMap();
    } else {
      try {
        int count = cursor.getCount();
        Map result;
        if (count == 0) {
          result = Collections.emptyMap();
          return result;
        }

        // Up to 256 rows go into a SmallMap; larger results get a HashMap with load factor 1.0,
        // sized to the row count so it does not resize.
        if (count <= 256) {
          result = new collection.SmallMap<>(count);
        } else {
          result = new HashMap<>(count, 1.0F);
        }

        while (cursor.moveToNext()) {
          // Column 0 is the key and column 1 the value; a repeated key keeps the last row's value.
          String key = cursor.getString(0);
          String value = cursor.getString(1);
          result.put(key, value);
        }
        return result;

      } finally {
        // Runs on every exit path, including the early return for zero rows.
        cursor.close();
      }
    }
  }

  @Override
  public Object get() {
    // Each call wraps the shared executor in a new ExecutorProvider; a null executor throws
    // NullPointerException with this message.
    Executor executor = AppConstants.executor;
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    return new ExecutorProvider(
        executor);
  }

  /** Log holder whose prefix carries the process uid and pid. */
  public TaggedHolder(String name) {
    // A String argument picks this constructor over the Object one.
    this.tag = 4;
    int myUid = android.os.Process.myUid();
    int myPid = android.os.Process.myPid();
    String prefix =
        String.valueOf(
            new StringBuilder(39)
                .append("UID: [")
                .append(myUid)
                .append("]  PID: [")
                .append(myPid)
                .append("] ")
                .toString());
    // An empty name leaves only the prefix; with uid 10123 and pid 4567 the prefix is "UID:
    // [10123]  PID: [4567] ", followed by the name.
    this.payload = name.length() != 0 ? prefix.concat(name) : new String(prefix);
  }

  /** Tag 7 holds a string list; any other tag holds a single-count latch. */
  public TaggedHolder(int tag) {
    this.tag = tag;
    // An int literal picks this constructor; a boxed Integer would go to the Object constructor
    // and be wrapped in a weak reference.
    if (tag != 7) {
      this.payload = new CountDownLatch(1);
      return;
    }
    this.payload = new ArrayList<>();
  }

  public TaggedHolder(Object referent) {
    this.tag = 6;
    this.payload = new WeakReference<>(referent);
  }

  public static String format(String prefix, String message, Object... args) {
    // Arguments are applied only when present, so with none a message such as 100% is left as is.
    if (args.length > 0) {
      try {
        message = String.format(Locale.US, message, args);
      } catch (IllegalFormatException e) {
        String original = String.valueOf(message);
        Log.e(
            "PlayCore",
            original.length() != 0
                ? "Unable to format ".concat(original)
                : new String("Unable to format "),
            e);
        String joined = TextUtils.join(", ", args);
        int messageLength = String.valueOf(message).length();
        int joinedLength = String.valueOf(joined).length();
        // The fallback keeps the raw message and appends the arguments: format("P", "x=%d", "a")
        // gives "P : x=%d [a]", while format("P", "x=%d", 5) gives "P : x=5".
        message =
            new StringBuilder(messageLength + 3 + joinedLength)
                .append(message)
                .append(" [")
                .append(joined)
                .append("]")
                .toString();
      }
    }
    int prefixLength = String.valueOf(prefix).length();
    int messageLength = String.valueOf(message).length();
    return new StringBuilder(prefixLength + 3 + messageLength)
        .append(prefix)
        .append(" : ")
        .append(message)
        .toString();
  }

  public int info(int priority, String message, Object[] args) {
    // priority only decides whether to log; the line itself is written with Log.i, whose return
    // value is passed back, and 0 is returned when nothing is written.
    if (Log.isLoggable("PlayCore", priority)) {
      return Log.i("PlayCore", format((String) payload, message, args));
    }
    return 0;
  }

  /**
   * Only a holder whose payload is a ConsentCallbackListener can act as a ResultSink.
   */
  @Override
  public void deliver(form.ConsentResult result) {
    ((form.ConsentCallback.ConsentCallbackListener) payload).onResult(result);
  }

  public void error(Throwable e, String message, Object... args) {
    // 6 is Log.ERROR, so error lines are written only when error logging is enabled for PlayCore.
    if (Log.isLoggable("PlayCore", 6)) {
      Log.e("PlayCore", format((String) payload, message, args), e);
    }
  }
}
