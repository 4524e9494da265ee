/*
 * Loads assets/config.xml into a map from each direct child of the root element to its trimmed
 * text, and getString reads that map back. init must run first, since the map starts empty and any
 * lookup before it returns null.
 */
package com.dorvitia.mypay;

import android.content.Context;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads assets/config.xml: each child element of the root is a key, its text the value.
 */
public class XmlTran {
	public static XmlTran instance;
	HashMap<String, String> values = new HashMap<String, String>();

	public static XmlTran getInstance() {
		if (instance == null) {
			instance = new XmlTran();
		}
		return instance;
	}

	public void init(Context context) {
		try {
			// A failure to open or parse the file is printed and leaves the map unchanged. A tag
			// that appears twice keeps the text of the last one.
			InputStream in = context.getAssets().open("config.xml");
			NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
					.getDocumentElement().getChildNodes();
			in.close();
			for (int i = 0; i < nodes.getLength(); i++) {
				if (nodes.item(i) instanceof Element) {
					values.put(nodes.item(i).getNodeName(), nodes.item(i).getTextContent().trim());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getString(String key) {
		return values.get(key);
	}
}
