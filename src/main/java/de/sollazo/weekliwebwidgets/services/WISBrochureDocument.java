/*
 * Holds one brochure as plain data: its validity and online dates as strings, distributor, title,
 * numeric id, page count, HTML content and its location, a cover image URL, and lists of nested
 * page and resource entries. Values go in through setters and come out through getters with no
 * validation or conversion. Numeric fields therefore stay 0 and strings stay null until they are
 * set.
 */
package de.sollazo.weekliwebwidgets.services;

import java.util.ArrayList;

public class WISBrochureDocument {

	private String validFrom;
	private String validTo;
	private String distributorName;
	private String title;
	private int id;
	/**
	 * This count is stored on its own and is not kept in line with pages.size().
	 */
	private int numberOfPages;
	private String onlineTo;
	/**
	 * Both lists start empty, so their getters return null only after a setter has been given
	 * null.
	 */
	private ArrayList<Pages> pages = new ArrayList<>();
	private ArrayList<Resources> resources = new ArrayList<>();
	private String coverImageURL;
	private String html;
	/**
	 * WISBrochureService.documentWebView loads this value into the document browser as its url.
	 */
	private String htmlLocation;

	public String getCoverImageURL() {
		return coverImageURL;
	}

	public String getDistributorName(){
		
		return distributorName;
		
	}
	
	public String getHtml() {
		return html;
	}

	public String getHtmlLocation() {
		return htmlLocation;
	}

	public int getId() {
		return id;
	}

	public int getNumberOfPages() {
		return numberOfPages;
	}

	public String getOnlineTo() {
		return onlineTo;
	}

	/**
	 * Returns the stored list itself, so changes made by the caller change this document.
	 */
	public ArrayList<Pages> getPages() {
		return pages;
	}

	public ArrayList<Resources> getResources() {
		return resources;
	}

	public String getTitle(){
		
		return title;
		
	}
	
	public String getValidFrom(){
		
		return validFrom;
		
	}
	
	public String getValidTo(){
		
		return validTo;
		
	}
	
	public void setCoverImageURL(String coverImageURL) {
		this.coverImageURL = coverImageURL;
	}

	public void setDistributorName(String distributorName){
		
		this.distributorName = distributorName;
		
	}
	
	public void setHtml(String html) {
		this.html = html;
	}

	public void setHtmlLocation(String htmlLocation) {
		this.htmlLocation = htmlLocation;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setNumberOfPages(int numberOfPages) {
		this.numberOfPages = numberOfPages;
	}

	public void setOnlineTo(String onlineTo) {
		this.onlineTo = onlineTo;
	}

	/**
	 * Stores the given reference directly, replacing the default list; null is accepted.
	 */
	public void setPages(ArrayList<Pages> pages) {
		this.pages = pages;
	}

	public void setResources(ArrayList<Resources> resources) {
		this.resources = resources;
	}

	public void setTitle(String title){
		
		this.title = title;
		
	}
	
	public void setValidFrom(String validFrom){
		
		this.validFrom = validFrom;
		
	}
	
	public void setValidTo(String validTo){
		
		this.validTo = validTo;
		
	}
	
	/**
	 * One page entry with a page number and strings for a file name, a url and an imageLocal
	 * value; nothing checks pageNum against numberOfPages.
	 */
	public static class Pages{

		private String fileName;
		private String imageLocal;
		private int pageNum;
		private String url;

		public String getFileName() {
			return fileName;
		}

		public String getImageLocal() {
			return imageLocal;
		}

		public int getPageNum() {
			return pageNum;
		}

		public String getUrl() {
			return url;
		}

		public void setFileName(String fileName) {
			this.fileName = fileName;
		}

		public void setImageLocal(String imageLocal) {
			this.imageLocal = imageLocal;
		}

		public void setPageNum(int pageNum) {
			this.pageNum = pageNum;
		}

		public void setUrl(String url) {
			this.url = url;
		}
		
	}
	
	/**
	 * One resource entry pairing a url with a urlLocal value and a file name, all kept as plain
	 * strings.
	 */
	public static class Resources{

		private String fileName;
		private String url;
		private String urlLocal;

		public String getFileName() {
			return fileName;
		}

		public String getUrl() {
			return url;
		}
		
		public String getUrlLocal() {
			return urlLocal;
		}

		public void setFileName(String fileName) {
			this.fileName = fileName;
		}

		public void setUrl(String url) {
			this.url = url;
		}
		
		public void setUrlLocal(String urlLocal){
			
			this.urlLocal = urlLocal;
			
		}
		
	}
	

}
