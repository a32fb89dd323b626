/*
 * Base controller that returns rendered HTML after whitespace compression and serves readable
 * files as downloads. A missing or unreadable file raises LsFileNotFoundException. Outside
 * production mode the compressor keeps line breaks.
 */
package controllers;

import com.googlecode.htmlcompressor.compressor.HtmlCompressor;
import com.talnolio.ls.util.LsFileNotFoundException;

import java.io.File;

import play.Play;
import play.core.j.JavaResults;
import play.mvc.Controller;
import play.mvc.Results;
import play.twirl.api.Content;

public abstract class PrettyController extends Controller {

	private static final String htmlContentType = "text/html; charset=utf-8";
	protected static final String zipContentType = "application/zip";

	public static Status ok(Content content) {
		return Results.ok(compressHtml(content)).as(htmlContentType);
	}

	public static Status ok(File file) {
		return ok(file, file.getName());
	}

	public static Status ok(File file, String name) {
		if (file.isFile() && file.canRead()) {
			// The false argument has Play serve the file as an attachment under the given name
			// rather than inline.
			return new Results.Status(JavaResults.Ok(), file, false, name);
		} else {
			throw new LsFileNotFoundException(file);
		}
	}

	public static Status badRequest(Content content) {
		return Results.badRequest(compressHtml(content)).as(htmlContentType);
	}

	private static String compressHtml(Content content){
		final HtmlCompressor compressor = new HtmlCompressor();
		// Leading and trailing whitespace of the rendered template is dropped before compression.
		final String result = content.body().trim();
		if(!Play.isProd()) {
			compressor.setPreserveLineBreaks(true);
		}
		return compressor.compress(result);
	}
}
