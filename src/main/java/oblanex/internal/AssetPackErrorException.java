/*
 * Exception for asset pack download errors. Its message shows the numeric code and, when
 * ErrorCodeNames knows the code, the error name plus a documentation reference built from its
 * fragment.
 */
package oblanex.internal;

import java.util.Map;

import errorcodes.ErrorCodeNames;
import errors.PackException;

public class AssetPackErrorException extends PackException {

    private static Object[] args(int errorCode) {
        Object[] arr = new Object[2];
        arr[0] = errorCode;
        Map<Integer, String> nameMapping = ErrorCodeNames.names;
        Integer key = Integer.valueOf(errorCode);
        // Unknown codes leave the text empty: code 999, if unmapped, reads "Asset Pack Download
        // Error(999): ".
        String msg = "";
        if (nameMapping.containsKey(key)) {
            String name = nameMapping.get(key);
            String fragmentName = ErrorCodeNames.fragments.get(key);
            // String.valueOf turns a null name or fragment into "null", so length never throws;
            // the capacity is only a starting size and the builder grows if needed.
            int nameLen = String.valueOf(name).length();
            int fragmentLen = String.valueOf(fragmentName).length();
            msg = new StringBuilder(nameLen + 113 + fragmentLen)
                    .append(name)
                    .append(" (https://developer.android.com/reference/com/google/android/play/core/oblanex/model/AssetPackErrorCode.html#")
                    .append(fragmentName)
                    .append(")")
                    .toString();
        }
        arr[1] = msg;
        return arr;
    }

    public AssetPackErrorException(int errorCode) {
        super(String.format("Asset Pack Download Error(%d): %s",
                args(errorCode)));
        // The check runs after super, so args is still evaluated for 0 before this exception
        // aborts construction.
        if (errorCode == 0) {
            throw new IllegalArgumentException(
                    "errorCode should not be 0."
            );
        }
    }
}
