/*
 * Serializable message body wrapping a list of UploadPostion entries.
 */
package anda.travel.driver.client.message.body;

import anda.travel.driver.client.message.Body;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UploadPostionList implements Body, Serializable {

	private List<UploadPostion> positions;

	/**
	 * Builds a one-entry list and sets isPresent to true on the passed object itself, so the
	 * caller's instance is changed.
	 */
	public static UploadPostionList createFrom(UploadPostion postion) {
		List<UploadPostion> list = new ArrayList<>();
		postion.isPresent = true;
		list.add(postion);
		return new UploadPostionList(list);
	}

	public UploadPostionList() {
	}

	public List<UploadPostion> getPositions() {
		return positions;
	}

	public void setPositions(List<UploadPostion> positions) {
		this.positions = positions;
	}

	/**
	 * Keeps the given list reference rather than copying it.
	 */
	public UploadPostionList(List<UploadPostion> positions) {
		this.positions = positions;
	}

}
