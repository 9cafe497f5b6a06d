package com.brivavan.promo;

import android.graphics.Bitmap;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One promoted game, as the promotion server and the cache keep it.
 */
public class PromoteItem {
	public String name, description, shortDescription, url, iconName, thumbName, price;
	/** The points its daily reward gives. */
	public int rewardPoints;
	/** The build the server offers; newer than the installed one means an update. */
	public int versionCode;
	public int tag;
	public int gameId, index;
	/** Which picture a full record asks for: 0 icon, 1 thumbnail. */
	public int type;
	public Bitmap iconBitmap, thumbBitmap;

	public PromoteItem() {
	}

	public PromoteItem(String name, String description, String shortDescription, String url,
			String iconName, String thumbName, String price, int rewardPoints, int versionCode, int tag,
			int gameId, int index, int type) {
		this.name = name;
		this.description = description;
		this.shortDescription = shortDescription;
		this.url = url;
		this.iconName = iconName;
		this.thumbName = thumbName;
		this.price = price;
		this.rewardPoints = rewardPoints;
		this.versionCode = versionCode;
		this.tag = tag;
		this.gameId = gameId;
		this.index = index;
		this.type = type;
	}

	/** The package that the market url names. */
	public String getPackage() {
		return url.substring(url.indexOf("id=") + 3);
	}

	public void readPreview(DataInputStream in) throws IOException {
		name = in.readUTF();
		description = in.readUTF();
		shortDescription = in.readUTF();
		url = in.readUTF();
		iconName = in.readUTF();
		thumbName = in.readUTF();
		price = in.readUTF();
		rewardPoints = in.readInt();
		versionCode = in.readInt();
		tag = in.readInt();
		gameId = in.readInt();
		index = in.readInt();
	}

	public void writePreview(DataOutputStream out) throws IOException {
		out.writeUTF(name);
		out.writeUTF(description);
		out.writeUTF(shortDescription);
		out.writeUTF(url);
		out.writeUTF(iconName);
		out.writeUTF(thumbName);
		out.writeUTF(price);
		out.writeInt(rewardPoints);
		out.writeInt(versionCode);
		out.writeInt(tag);
		out.writeInt(gameId);
		out.writeInt(index);
	}

	/** The record and the picture it asks for. */
	public void writeFull(DataOutputStream out) throws IOException {
		writePreview(out);
		out.writeInt(type);
	}

	public void print() {
		System.out.println("PromoteItem " + index + ": " + name + " " + url + " " + iconName + " "
				+ thumbName + " " + price + " " + rewardPoints);
	}
}
