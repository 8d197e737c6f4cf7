package com.soltarix.app.main.model;

/**
 * One link of a health centre article (HealthcenterDetailsTwoModel.Links). SplitJson creates one
 * per link but sets nothing on it: each link's title and content go into their own Group instead.
 */
public class LinkHealthcenterModel {

}
