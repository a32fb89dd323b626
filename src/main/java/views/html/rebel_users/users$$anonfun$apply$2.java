/*
 * Renders the product filter options, one call per product and seat-pool pair from
 * users$.productSeatPools. Each pair always yields an option whose value is the product. When
 * hasRebelSuiteLicense() holds, it also yields a second option whose value is the pool prefixed
 * with seatPool:, so both kinds share the select's product parameter. With that license the three
 * pairs give six options, and users$ follows them with a seventh for the suite pool; without it
 * they give three.
 */
package views.html.rebel_users;

import java.util.Objects;

import models.Product;
import models.SeatPoolType;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

/**
 * Each product has its own seat pool.
 * If a RebelSuite license exists, the product's standalone seat pool is offered as well.
 *
 */
@PropertiesEnhancer.RewrittenAccessor
public final class users$$anonfun$apply$2
extends AbstractFunction1
implements Serializable
{

  public static final long serialVersionUID = 0L;

  /**
   * Product from the request; the pair's product option gets selected="" when it equals this
   * value.
   */
  private final Product selectedProduct;
  /**
   * Seat pool from the request. Only the seatPool: options are compared with it, so it has no
   * effect while the suite license is absent.
   */
  private final SeatPoolType selectedSeatPool;

  /**
   * Concatenates raw markup with escaped values into one Html. Under the suite license the product
   * label gets an (all) suffix, which sets it apart from the standalone pool option rendered right
   * after it.
   */
  public final Html renderProductOption(Tuple2<Product, SeatPoolType> tuple) {

return users$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
    users$.MODULE$.format().raw("\n                        "),
    users$.MODULE$.format().raw("<option value=\""),
    users$.MODULE$._display_(tuple._1(), ManifestFactory$.MODULE$.classType(Html.class)),
    users$.MODULE$.format().raw("\"\n                          "),
    users$.MODULE$._display_(Objects.equals(tuple._1(), selectedProduct) ? users$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { users$.MODULE$.format().raw("selected=\"\" ") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
    users$.MODULE$.format().raw(">\n                          "),
    users$.MODULE$._display_(tuple._1().getProductName()),
    users$.MODULE$.format().raw(" "),
    users$.MODULE$._display_(users$.MODULE$.hasRebelSuiteLicense() ? users$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { users$.MODULE$.format().raw("(all)") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
    users$.MODULE$.format().raw("\n                        "),
    users$.MODULE$.format().raw("</option>\n                        "),
    users$.MODULE$._display_(users$.MODULE$.hasRebelSuiteLicense() ? users$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
        users$.MODULE$.format().raw("\n                          "),
        users$.MODULE$.format().raw("<option value=\"seatPool:"),
        users$.MODULE$._display_(tuple._2(), ManifestFactory$.MODULE$.classType(Html.class)),
        users$.MODULE$.format().raw("\"\n                            "),
        users$.MODULE$._display_(Objects.equals(tuple._2(), selectedSeatPool) ? users$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { users$.MODULE$.format().raw(" "), users$.MODULE$.format().raw("selected=\"\" ") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
        users$.MODULE$.format().raw(">\n                            "),
        users$.MODULE$._display_(tuple._2().getDescription()),
        users$.MODULE$.format().raw(" "),
        users$.MODULE$.format().raw("(standalone)\n                          </option>\n                        ")
    })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
    users$.MODULE$.format().raw("\n                      ")
})), ManifestFactory$.MODULE$.classType(Html.class));
  }

  /**
   * Function1 entry point called by map; an argument that is not a Tuple2 fails the cast with
   * ClassCastException.
   */
  @Override
  public final Object apply(Object tuple) {
    return renderProductOption((Tuple2) tuple);
  }

  /**
   * Captures both selections once, so every mapped pair is compared against the same two values.
   */
  public users$$anonfun$apply$2(Product selectedProduct, SeatPoolType selectedSeatPool) {
    this.selectedProduct = selectedProduct;
    this.selectedSeatPool = selectedSeatPool;
  }

}
