/*
 * Combines several roles in one class through an int type and an untyped target, with each method
 * casting target to the type it needs. A caller must pair a constructor with the methods suited to
 * it: getSnapshot needs a Set, while b and the default branch of consume need a CountDownLatch.
 * Calling a method on a holder built for another role throws ClassCastException.
 */
package app.versioning;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.consent.b1_2;
import app.consent.w_2;

import c8.j_2;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import k6.f7_2;
import k6.k4_2;
import k6.v5_2;
import k6.z6_2;

import nf.c0_2;

import org.json.JSONObject;

import oblanex.internal.s1_2;
import oblanex.internal.s_2;
import oblanex.internal.t1_2;

import u6.b0_2;

public class ObjectHolder implements b1_2, f7_2, y6.c_2, b0_2, y6.b_2, t7.a_2 {
  public final int type;

  public Object target;

  public static volatile ObjectHolder instance;

  public ObjectHolder(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  public ObjectHolder(byte[] bytes) {
    // Seeds a latch with count 1, so a single countDown from b or consume releases any waiter.
    this(new CountDownLatch(1), 7);
  }

  public ObjectHolder(int type) {
    this.type = type;
    // Type 4 leaves the target unset.
    if(type != 1){
      if(type != 4){
        target =new HashSet<>();
      }
    }else{
      target =new ArrayList<>();
    }
  }

  public ObjectHolder(Field target) {
    this.type = 10;
    this.target = target;

  }

  @Override
  public void c(String name, Bundle params) {
    ((m7.a_2) target).f("clx", name, params);
  }

  @Override
  public Object a() {
    return s1_2.a(((t1_2) target).a());
  }



  public Set getSnapshot(){
    // Locks the set only while wrapping it. The result is a read-only view, not a copy, so later
    // changes to the set show through it.
    synchronized ((Set) target) {
      return Collections.unmodifiableSet((Set) target);
    }
  }

  @Override
  public void b(Exception exception) {
    ((CountDownLatch) target).countDown();
  }

  public void consume(Object o) {
    switch(type){
      case 5:
        s_2 store =(s_2)target;
        List keepNames = (List) o;
        int currentVersion = store.b.a();
        ArrayList<File> files = (ArrayList<File>) store.p();
        int size = files.size();
        for(int i = 0 ; i< size;i++){
          File file = files.get(i);
          // A file is kept when its name is in keepNames or when s_2.e(file) equals
          // currentVersion; every other file is passed to s_2.j.
          if (!keepNames.contains(file.getName()) && s_2.e(file) != currentVersion) {
            s_2.j(file);
          }
        }
        break;
      default:
        ((CountDownLatch) target).countDown();
    }
  }

  public c8.c_2 parseSettings(JSONObject json) {


      try {
        int version = json.getInt("settings_version");
        c8.f_2 parser;
        // Only settings_version 3 uses j_2. Any other number is logged as an error and parsed with
        // c8.a_2. A missing key makes getInt throw JSONException.
        if (version != 3) {
          Log.e("FirebaseCrashlytics",
                  "Could not determine SettingsJsonTransform for settings version " + version
                  + ". Using default settings values.", null);
          parser = new c8.a_2();
        } else {
          parser = new j_2();
        }

        return parser.a((c0_2) target, json);
      } catch (Throwable t) {
        throw sneakyThrow(t);
      }

  }

  @Override
  public void i(String appId, String name, Bundle bundle) {
    // TextUtils.isEmpty treats null like an empty string, so a null appId also skips the event.
    // The error is recorded only when the log field is set.
    if (TextUtils.isEmpty(appId)) {
      k4_2 log = ((z6_2) target).x;
      if (log != null) {
        log.a().r.b("AppId not known when logging event", "_err");
      }
    } else {
      ((z6_2) target).g().G(new v5_2(this, appId, bundle));
    }
  }

  @Override
  public Object zzb() {
    Application application = (Application) ((b1_2) target).zzb();
    return new w_2(application);
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site and the cast is erased, so the original
    // throwable, checked or not, is thrown unchanged. The return type only lets callers write
    // throw sneakyThrow(t).
    throw (T) thrown;
  }
}
