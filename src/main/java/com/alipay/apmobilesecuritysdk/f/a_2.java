package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import crypto.CryptoUtils;

import org.json.JSONObject;

import prefs.PreferenceStore;

import storage.ExternalStorage;

import com.blankj.utilcode.util.StringUtils;

import sysconfig.SystemConfig;

/**
 * Encrypted configuration storage for SDK settings.
 * Works with SharedPreferences and system config entries.
 */
public class a_2 {
    
    /**
     * Write a value to SharedPreferences with encryption
     * 
     * @param context Application context
     * @param fileName SharedPreferences file name
     * @param key Configuration key
     * @param value Configuration value to store
     */
    public static void a(Context context, String fileName, String key, String value) {
        // Blank file name or key, or a null context, makes this a silent no-op, so nothing is
        // written and no error reaches the caller.
        if (StringUtils.isBlank(fileName) || StringUtils.isBlank(key) || context == null) {
            return;
        }
        
        try {
            // The same key from CryptoUtils.getKey() must be used by the reader below, or stored
            // values stop decrypting and read back as null.
            String encryptedValue = CryptoUtils.encrypt(CryptoUtils.getKey(), value);
            
            Map<String, String> preferenceMap = new HashMap<String, String>();
            preferenceMap.put(key, encryptedValue);
            PreferenceStore.write(context, fileName, preferenceMap);
        } catch (Throwable t) {
            // Storage errors are ignored
        }
    }
    
    /**
     * Read a value from SharedPreferences with decryption
     * 
     * @param context Application context
     * @param fileName SharedPreferences file name
     * @param key Configuration key
     * @return Decrypted value or null if not found/error
     */
    public static String a(Context context, String fileName, String key) {
        // Unlike the writer, this reports invalid arguments by returning null, which callers
        // cannot tell apart from a missing key.
        if (context == null || StringUtils.isBlank(fileName) || StringUtils.isBlank(key)) {
            return null;
        }
        
        try {
            SharedPreferences prefs = context.getSharedPreferences(fileName, 0);
            // A missing key reads as an empty string and is then turned into null by the blank
            // check.
            String encryptedValue = prefs.getString(key, "");
            
            if (StringUtils.isBlank(encryptedValue)) {
                return null;
            }
            
            return CryptoUtils.decrypt(CryptoUtils.getKey(), encryptedValue);
            
        } catch (Throwable t) {
            // A decryption failure also lands here, so a corrupt or re-keyed value looks the same
            // as an absent one.
            return null;
        }
    }
    
    /**
     * Put the encrypted value into the stored config JSON, then clear the
     * system property and delete the config file on external storage
     * 
     * @param configName System config name
     * @param key Configuration key
     * @param value Configuration value
     */
    public static synchronized void a(String configName, String key, String value) {
        if (StringUtils.isBlank(configName) || StringUtils.isBlank(key)) {
            return;
        }
        
        try {
            String existingJson = SystemConfig.read(configName);
            JSONObject configObj = new JSONObject();
            
            if (StringUtils.isNotBlank(existingJson)) {
                try {
                    // Unparseable stored JSON is replaced by an empty object, so the new key is
                    // added to a blank config rather than aborting the call.
                    configObj = new JSONObject(existingJson);
                } catch (Exception e) {
                    // Create new config if parse fails
                    configObj = new JSONObject();
                }
            }
            
            String values = CryptoUtils.encrypt(CryptoUtils.getKey(), value);
            configObj.put(key, values);
            
            // The JSON text is built and then discarded; the updated object is not written back
            // anywhere by this method.
            configObj.toString();
            
            // Clear the system property
            try {
                // The system property is cleared after the update, so a later read of this config
                // name cannot rely on it holding the value just put.
                System.clearProperty(configName);
            } catch (Throwable t) {
                // Ignore if clearing the system property fails
            }
            
            // Remove the config file from external storage
            if (ExternalStorage.isAccessible()) {
                // The file name is the config name under a hidden ".SystemConfig" folder at the
                // external storage root.
                String configPath = ".SystemConfig" + File.separator + configName;
                try {
                    // Accessibility is checked again just before touching the file, because
                    // storage can become unavailable between the two checks.
                    if (ExternalStorage.isAccessible()) {
                        File configFile = new File(Environment.getExternalStorageDirectory(), configPath);
                        // Only a regular file is deleted; a directory with that name is left
                        // alone.
                        if (configFile.exists() && configFile.isFile()) {
                            configFile.delete();
                        }
                    }
                } catch (Exception e) {
                    // Ignore deletion errors
                }
            }
            
        } catch (Throwable t) {
            // Silently fail
        }
    }
    
    /**
     * Read a value from system config with decryption
     * 
     * @param configName System config name
     * @param key Configuration key
     * @return Decrypted value or null if not found
     */
    public static synchronized String a(String configName, String key) {
        if (StringUtils.isBlank(configName)) {
            return null;
        }
        
        if (StringUtils.isBlank(key)) {
            return null;
        }
        
        try {
            // Any failure below, including a key absent from the JSON, which makes getString
            // throw, ends in the catch and returns null.
            String jsonContent = SystemConfig.read(configName);
            if (StringUtils.isBlank(jsonContent)) {
                return null;
            }
            
            JSONObject jsonObject = new JSONObject(jsonContent);
            String encryptedValue = jsonObject.getString(key);
            
            if (StringUtils.isBlank(encryptedValue)) {
                return null;
            }
            
            return CryptoUtils.decrypt(CryptoUtils.getKey(), encryptedValue);
            
        } catch (Throwable t) {
            return null;
        }
    }
}
