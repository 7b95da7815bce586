/*
 * Wraps one private SharedPreferences area and a single Editor made at construction. Getters read
 * committed values with fixed defaults, while put, remove and clear only stage edits on that
 * editor until save() commits them.
 */
package com.rennolix.streetball;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class DataSaver {
	SharedPreferences saveArea;
	SharedPreferences.Editor saveAreaEditor;
	
	/**
	 * When clearSaveAreaOnLoad is true, every stored key is wiped and committed before the object
	 * is returned.
	 */
	public DataSaver(Context context, String saveAreaName, boolean clearSaveAreaOnLoad){
		saveArea = context.getSharedPreferences(saveAreaName, Context.MODE_PRIVATE);
		saveAreaEditor = saveArea.edit();
		if(clearSaveAreaOnLoad){
			this.clear();
			this.save();
		}
	}

	public Map<String, ?> getAll(){
		return saveArea.getAll();
	}

	/**
	 * Missing keys come back as 0, null, 0.0f or false. A key stored as another type makes
	 * SharedPreferences throw ClassCastException.
	 */
	public int getInt(String key) {
		return saveArea.getInt(key, 0);
	}
	public String getString(String key) {
		return saveArea.getString(key, null);
	}
	public float getFloat(String key) {
		return saveArea.getFloat(key, 0.0f);
	}
	public boolean getBoolean(String key) {
		return saveArea.getBoolean(key, false);
	}
	public boolean getBoolean(String key, boolean defValue) {
		return saveArea.getBoolean(key, defValue);
	}
	public void putInt(String key, int value) {
		saveAreaEditor.putInt(key, value);
	}
	
	public void putString(String key, String value){
		saveAreaEditor.putString(key, value);
	}

	public void putFloat(String key, float value) {
		saveAreaEditor.putFloat(key, value);
	}
	public void putBoolean(String key, boolean value) {
		saveAreaEditor.putBoolean(key, value);
	}
	public void remove(String key) {
		saveAreaEditor.remove(key);
	}
	public void clear() {		
		saveAreaEditor.clear();		
	}
	/**
	 * commit() writes synchronously on the calling thread and returns false when the write fails.
	 */
	public boolean save() {
		return saveAreaEditor.commit();
	}

}
