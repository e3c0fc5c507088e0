/*
 * Static helpers for fragment view transitions and for naming integer-coded states, plus an
 * instance method that supplies a ScheduledExecutorService. View state travels as codes 1 to 4.
 * convertVisibility and getViewState turn Android View visibility into those codes, and
 * applyVisibilityChange applies a code back to a view, logging under the FragmentManager tag when
 * d0_2.isLoggable(2) allows. The remaining helpers map other small codes to durations, flags or
 * names, build messages and copy maps, and they share no state.
 */
package androidx.activity;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.d0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import kotlin.jvm.internal.Intrinsics;

import app.event.EventDispatcher;
import app.event.FlowEvent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

public final class h_2 implements p7.e_2 {
   /**
    * Shared instance; the class holds no fields, so one instance is enough.
    */
   public static final h_2 instance = new h_2();

   /**
    * Null-checks modelClass and extras, then passes only modelClass to factory.create; extras are
    * not forwarded.
    */
   public static ViewModel createViewModel(ViewModelProvider.Factory factory, Class modelClass, CreationExtras extras) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      Intrinsics.checkNotNullParameter(extras, "extras");
      return factory.create(modelClass);
   }

   // state: 1 removed, 2 visible, 3 gone, 4 invisible
   public static void applyVisibilityChange(int state, View view) {
      // A code of 0 throws NullPointerException; codes above 4 match no branch and leave the view
      // untouched.
      if (state == 0) {
         throw null;
      } else {
         // Shifts to zero-based so the nested tests pick removal, visible, gone and invisible in
         // turn; for example, code 3 becomes 2 and sets GONE.
         state = state - 1;
         if (state != 0) {
            if (state != 1) {
               if (state != 2) {
                  if (state == 3) {
                     // The log message is built only when d0_2.isLoggable(2) is true.
                     if (d0_2.isLoggable(2)) {
                        StringBuilder message = new StringBuilder("SpecialEffectsController: Setting view ");
                        message.append(view);
                        message.append(" to INVISIBLE");
                        Log.v("FragmentManager", message.toString());
                     }

                     view.setVisibility(View.INVISIBLE);
                  }
               } else {
                  if (d0_2.isLoggable(2)) {
                     StringBuilder message = new StringBuilder("SpecialEffectsController: Setting view ");
                     message.append(view);
                     message.append(" to GONE");
                     Log.v("FragmentManager", message.toString());
                  }

                  view.setVisibility(View.GONE);
               }
            } else {
               if (d0_2.isLoggable(2)) {
                  StringBuilder message = new StringBuilder("SpecialEffectsController: Setting view ");
                  message.append(view);
                  message.append(" to VISIBLE");
                  Log.v("FragmentManager", message.toString());
               }

               view.setVisibility(View.VISIBLE);
            }
         } else {
            ViewGroup parent = (ViewGroup)view.getParent();
            // A view with no parent is left alone, so removing an already detached view does
            // nothing.
            if (parent != null) {
               if (d0_2.isLoggable(2)) {
                  StringBuilder message = new StringBuilder("SpecialEffectsController: Removing view ");
                  message.append(view);
                  message.append(" from container ");
                  message.append(parent);
                  Log.v("FragmentManager", message.toString());
               }

               parent.removeView(view);
            }
         }

      }
   }

   /**
    * Maps View.VISIBLE (0) to 2, INVISIBLE (4) to 4 and GONE (8) to 3, matching stateName's codes;
    * any other value throws IllegalArgumentException.
    */
   public static int convertVisibility(int visibility) {
      if (visibility != 0) {
         if (visibility != 4) {
            if (visibility == 8) {
               return 3;
            } else {
               throw new IllegalArgumentException(e_2.i("Unknown visibility ", visibility));
            }
         } else {
            return 4;
         }
      } else {
         return 2;
      }
   }

   public static int getViewState(View view) {
      // A visible view with alpha 0 counts as invisible: alpha 0.0 with VISIBLE gives 4 rather
      // than 2.
      return view.getAlpha() == 0.0F && view.getVisibility() == 0 ? 4 : convertVisibility(view.getVisibility());
   }

   @Override
   public Object a(p7.c_2 container) {
      // Ignores the container and casts the value held by ExecutorsRegistrar.a.
      return (ScheduledExecutorService)ExecutorsRegistrar.a.get();
   }

   /**
    * Kinds 1 to 5 give 10, 50, 100, 100 and 50; any other kind throws NullPointerException.
    */
   public static int getAnimationDuration(int kind) {
      if (kind == 1) {
         return 10;
      } else if (kind == 2) {
         return 50;
      } else if (kind == 3) {
         return 100;
      } else if (kind == 4) {
         return 100;
      } else if (kind == 5) {
         return 50;
      } else {
         throw null;
      }
   }

   /**
    * True only for kinds 4 and 5; kinds outside 1 to 5 throw NullPointerException.
    */
   public static boolean isOpaqueState(int kind) {
      if (kind == 1) {
         return false;
      } else if (kind == 2) {
         return false;
      } else if (kind == 3) {
         return false;
      } else if (kind == 4) {
         return true;
      } else if (kind == 5) {
         return true;
      } else {
         throw null;
      }
   }

   public static float normalizeProgress(float value, float start, float scale, float offset) {
      // For example, value 75, start 50, scale 100 and offset 0 give 0.25; a scale of 0 yields
      // infinity or NaN under float rules.
      return (value - start) / scale + offset;
   }

   public static StringBuilder buildMessage(String prefix, int value, String suffix) {
      // Appends in order, so ("size ", 3, " items") gives "size 3 items".
      return (new StringBuilder()).append(prefix).append(value).append(suffix);
   }

   public static StringBuilder buildDetailedMessage(String prefix, int first, String middle, int second, String suffix) {
      return (new StringBuilder()).append(prefix).append(first).append(middle).append(second).append(suffix);
   }

   public static Map unmodifiableCopy(HashMap map) {
      // Copies before wrapping, so later changes to the argument map do not show in the result.
      return Collections.unmodifiableMap(new HashMap(map));
   }

   public static void postEvent(int eventId, EventDispatcher dispatcher) {
      dispatcher.dispatch(new FlowEvent(eventId));
   }

   public static String requirementName(int value) {
      // Codes 1 to 3 only; any other code throws NullPointerException.
      if (value == 1) {
         return "UNKNOWN";
      } else if (value == 2) {
         return "NOT_REQUIRED";
      } else if (value == 3) {
         return "REQUIRED";
      } else {
         throw null;
      }
   }

   public static String stateName(int state) {
      if (state == 1) {
         return "REMOVED";
      } else if (state == 2) {
         return "VISIBLE";
      } else if (state == 3) {
         return "GONE";
      } else {
         // Unlike the throwing helpers above, unknown codes return the text "null".
         return state == 4 ? "INVISIBLE" : "null";
      }
   }

   public static String partName(int part) {
      // Same fallback: codes other than 1 and 2 give "null".
      return part == 1 ? "HEADER" : (part == 2 ? "BODY" : "null");
   }
}
