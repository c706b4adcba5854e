package com.dalnorix.morefun.api;

import android.content.Context;
import android.util.Log;

import com.dalnorix.morefun.R;
import com.google.android.gms.maps.model.LatLng;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GMapV2Direction {

	private static final String TAG = "GMapV2Direction";

	private String directionsUrl;

	public GMapV2Direction(Context context) {
		this.directionsUrl = context.getString(R.string.directions_url);
	}

	// request the route between the two points, as the Directions XML document
	public Document getDocument(LatLng start, LatLng end, String mode) {
		String url = directionsUrl
				+ "?origin=" + start.latitude + "," + start.longitude
				+ "&destination=" + end.latitude + "," + end.longitude
				+ "&sensor=false&units=metric&mode=" + mode;

		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			connection.setDoInput(true);
			connection.connect();
			InputStream in = connection.getInputStream();
			DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			Document doc = builder.parse(in);
			in.close();
			return doc;
		} catch (Exception e) {
			Log.e(TAG, "Directions request failed: " + e.toString());
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		return null;
	}

	// leg duration in seconds (the leg's duration is the last one in the document)
	public int getDurationValue(Document doc) {
		NodeList nl2 = getLegNode(doc, "duration").getChildNodes();
		Node node2 = nl2.item(getNodeIndex(nl2, "value"));
		return (int) Double.parseDouble(node2.getTextContent().trim());
	}

	// leg distance as text, e.g. "12.3 km"
	public String getDistanceText(Document doc) {
		NodeList nl2 = getLegNode(doc, "distance").getChildNodes();
		Node node2 = nl2.item(getNodeIndex(nl2, "text"));
		return node2.getTextContent().trim();
	}

	// the route's points: each step's start, its decoded polyline and its end
	public ArrayList<LatLng> getDirection(Document doc) {
		NodeList nl1, nl2, nl3;
		ArrayList<LatLng> listGeopoints = new ArrayList<LatLng>();
		nl1 = doc.getElementsByTagName("step");
		if (nl1.getLength() > 0) {
			for (int i = 0; i < nl1.getLength(); i++) {
				Node node1 = nl1.item(i);
				nl2 = node1.getChildNodes();

				listGeopoints.add(getLocation(nl2, "start_location"));

				int polylineIndex = getNodeIndex(nl2, "polyline");
				if (polylineIndex >= 0) {
					nl3 = nl2.item(polylineIndex).getChildNodes();
					int pointsIndex = getNodeIndex(nl3, "points");
					if (pointsIndex >= 0) {
						listGeopoints.addAll(decodePoly(nl3.item(pointsIndex).getTextContent().trim()));
					}
				}

				listGeopoints.add(getLocation(nl2, "end_location"));
			}
		}

		return listGeopoints;
	}

	// the <lat>/<lng> point of the step's child of that name
	private LatLng getLocation(NodeList step, String nodename) {
		NodeList nl = step.item(getNodeIndex(step, nodename)).getChildNodes();
		double lat = Double.parseDouble(nl.item(getNodeIndex(nl, "lat")).getTextContent().trim());
		double lng = Double.parseDouble(nl.item(getNodeIndex(nl, "lng")).getTextContent().trim());
		return new LatLng(lat, lng);
	}

	// the leg's own <duration>/<distance>: a direct child of <leg>, else the last one in the document
	private Node getLegNode(Document doc, String nodename) {
		NodeList legs = doc.getElementsByTagName("leg");
		if (legs.getLength() > 0) {
			NodeList children = legs.item(0).getChildNodes();
			for (int i = children.getLength() - 1; i >= 0; i--) {
				if (children.item(i).getNodeName().equals(nodename))
					return children.item(i);
			}
		}
		NodeList nl = doc.getElementsByTagName(nodename);
		return nl.item(nl.getLength() - 1);
	}

	private int getNodeIndex(NodeList nl, String nodename) {
		for (int i = 0; i < nl.getLength(); i++) {
			if (nl.item(i).getNodeName().equals(nodename))
				return i;
		}
		return -1;
	}

	// decode an encoded polyline (Google's polyline algorithm)
	private ArrayList<LatLng> decodePoly(String encoded) {
		ArrayList<LatLng> poly = new ArrayList<LatLng>();
		int index = 0, len = encoded.length();
		int lat = 0, lng = 0;
		while (index < len) {
			int b, shift = 0, result = 0;
			do {
				b = encoded.charAt(index++) - 63;
				result |= (b & 0x1f) << shift;
				shift += 5;
			} while (b >= 0x20 && index < len);
			int dlat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
			lat += dlat;

			if (index >= len)
				break;

			shift = 0;
			result = 0;
			do {
				b = encoded.charAt(index++) - 63;
				result |= (b & 0x1f) << shift;
				shift += 5;
			} while (b >= 0x20 && index < len);
			int dlng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
			lng += dlng;

			LatLng position = new LatLng((double) lat / 1E5, (double) lng / 1E5);
			poly.add(position);
		}
		return poly;
	}

}
