package com.talnolio.ls.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import play.data.DynamicForm;

/**
 * Writes the ROI figures that the calculator page posts into a one-page PDF: a title, the date and
 * one line per posted report field, in name order. Other posted fields (the form's csrfToken) are
 * left out.
 */
public class RoiPDFGenerator {

  /** The calculator's figures (RoiCalculator) and the savings the page shows, by their page names. */
  private static final List<String> REPORT_FIELDS = Arrays.asList("annualDevSalary", "currency", "devCount",
      "redeployTimeInSec", "redeploysPerHour", "minutesSavedPerDayPerDev", "hoursSavedPerYear", "moneySavedPerYear",
      "paysItselfInDays");

  public static class PdfGenerationException extends Exception {
    PdfGenerationException(Throwable cause) {
      super(cause);
    }
  }

  public static byte[] generate(DynamicForm requestData) throws PdfGenerationException {
    PDDocument document = new PDDocument();
    try {
      PDPage page = new PDPage();
      document.addPage(page);
      PDPageContentStream content = new PDPageContentStream(document, page);
      content.beginText();
      content.newLineAtOffset(60, page.getMediaBox().getHeight() - 72);
      line(content, PDType1Font.HELVETICA_BOLD, 18, "JRebel ROI", 28);
      line(content, PDType1Font.HELVETICA, 11, DateUtil.formatLongDate(new Date()), 28);
      // The Helvetica font encodes WinAnsi only; other characters fail with
      // IllegalArgumentException.
      for (Map.Entry<String, String> field : new TreeMap<>(requestData.data()).entrySet()) {
        if (REPORT_FIELDS.contains(field.getKey())) {
          line(content, PDType1Font.HELVETICA, 11, field.getKey() + ": " + field.getValue(), 16);
        }
      }
      content.endText();
      content.close();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      document.save(out);
      return out.toByteArray();
    } catch (IOException | IllegalArgumentException e) {
      throw new PdfGenerationException(e);
    } finally {
      try {
        document.close();
      } catch (IOException e) {
        // Nothing is left to release once the bytes are taken.
      }
    }
  }

  private static void line(PDPageContentStream content, PDFont font, float size, String text, float leading)
      throws IOException {
    content.setFont(font, size);
    content.showText(text);
    content.newLineAtOffset(0, -leading);
  }
}
