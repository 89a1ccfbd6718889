package de.sollazo.weekliwebwidgets.services;

public class WISDefinitions {

    // the number is the page's "product" argument: 0 brochure, 1 publication
    public enum ProductType {
        WISProductTypeBrochure, WISProductTypePublication;

        public static ProductType fromInt(int product) {
            return product == 1 ? WISProductTypePublication : WISProductTypeBrochure;
        }
    }
}
