/*
 * Turns an XML suggestion response into rows of the bookmark fragment's suggestion list. The data
 * attribute of each suggestion element becomes one SearchSuggestion. Network results are kept in
 * fetched, so they replace those of the previous response while other entries in suggestions stay.
 * The list is then shown and scrolled to the top when there is something to show.
 */
package app.browser.ui;

import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import app.network.ApiRequest;
import app.search.SearchSuggestion;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class SuggestionsResponseHandler implements ApiRequest.ApiResponseListener {
public final BookmarkFragment owner;

public SuggestionsResponseHandler(BookmarkFragment bookmarkFragment) {
        this.owner = bookmarkFragment;
        }

@Override
public void onResponse(Object response) {
        // The response must be a String; any other type throws ClassCastException here.
        String xml = (String) response;
        BookmarkFragment bookmarkFragment = this.owner;
            Objects.requireNonNull(bookmarkFragment);

    try {

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        try {
            // refuse DOCTYPE declarations so no external entity is resolved
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException ignored) {
            // the parser does not know this feature
        }
        DocumentBuilder builder = factory.newDocumentBuilder();
        InputStream input = new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
        // Parsing happens before the old results are removed, so a malformed response leaves the
        // previous suggestions in place.
        Document document = builder.parse(input);
        document.getDocumentElement().normalize();
        NodeList suggestionNodes = document.getElementsByTagName("suggestion");
        // replace the previously fetched suggestions with the new ones
        bookmarkFragment.suggestions.removeAll(bookmarkFragment.fetched);
        // fetched is emptied only after its entries are taken out of suggestions, so from here on
        // it tracks just this response.
        bookmarkFragment.fetched.clear();
        for (int i = 0; i < suggestionNodes.getLength(); i++) {
            Node item = suggestionNodes.item(i);
            if (item.getNodeType() == Node.ELEMENT_NODE) {
                // A missing data attribute yields an empty string, which still becomes a
                // suggestion.
                String data = ((Element) item).getAttribute("data");
                bookmarkFragment.fetched.add(new SearchSuggestion(data, data, false));
            }
        }

        bookmarkFragment.suggestions.addAll(bookmarkFragment.suggestions.size(), bookmarkFragment.fetched);
        // The list is only shown if it was hidden, has entries and the query is not blank, so a
        // late response for a cleared field does not reopen it.
        if (bookmarkFragment.binding.suggLayout.getVisibility() == View.GONE && bookmarkFragment.suggestions.size() > 0 && bookmarkFragment.binding.searchEditText.getText().toString().trim().length() > 0) {
            bookmarkFragment.binding.suggLayout.setVisibility(View.VISIBLE);
        }
        bookmarkFragment.suggestionAdapter.notifyDataSetChanged();
        if (bookmarkFragment.suggestions.size() > 0) {
            bookmarkFragment.binding.suggRecycler.scrollToPosition(0);
        }
    } catch (ParserConfigurationException | IOException | SAXException e) {
        e.printStackTrace();
    }
        }
}
