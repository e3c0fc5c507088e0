// Stand-in for the consent form's callback of Google's User Messaging Platform SDK (renamed).
package form;

public interface ConsentCallback {

    interface ConsentCallbackListener {
        void onResult(ConsentResult result);
    }
}
