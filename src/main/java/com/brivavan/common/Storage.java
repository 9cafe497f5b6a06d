package com.brivavan.common;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * One int per game id, kept in the maker's shared folder on the sdcard.
 */
public class Storage {
	private static final int GAMES = 32;
	public int[] values = new int[GAMES];
	private File file;

	/** Loads the values stored under name; zeros when there are none. */
	public void init(String name) {
		file = new File("/sdcard/brivavan/" + name);
		values = new int[GAMES];
		if (file.exists()) {
			try {
				DataInputStream in = new DataInputStream(new FileInputStream(file));
				for (int i = 0; i < values.length; i++) {
					values[i] = in.readInt();
				}
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void save() {
		try {
			file.getParentFile().mkdirs();
			DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
			for (int value : values) {
				out.writeInt(value);
			}
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
