#!/bin/sh
# Called by the pom (generate-sources): has Maven copy the libraries of libraries.txt (g:a:v[:type], the
# flat list that shared/tools/lock-deps.py prints) to target/aars, puts their classes on the class path
# (target/classes), compiles and links all resources with aapt2 into target/app.apk and writes R.java
# for the app and every library package.
set -eu
T=$PWD/target
mkdir -p "$T/classes" "$T/flat" "$T/generated-sources/r"
if [ ! -f "$T/android-14.jar" ]; then
  items=$(awk -F: '{ printf "<artifactItem><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></artifactItem>", $1, $2, $3, $4 ? $4 : "jar" }' libraries.txt)
  # android-14.jar: the framework resources for aapt2 link -I (android-all 15 fails with Debian's aapt2)
  cat > "$T/libraries.xml" <<EOF
<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version>
<build><plugins><plugin><artifactId>maven-dependency-plugin</artifactId><version>3.8.1</version><configuration><outputDirectory>$T/aars</outputDirectory><artifactItems>$items
<artifactItem><groupId>org.robolectric</groupId><artifactId>android-all</artifactId><version>14-robolectric-10818077</version><outputDirectory>$T</outputDirectory><destFileName>android-14.jar</destFileName></artifactItem>
</artifactItems></configuration></plugin></plugins></build></project>
EOF
  mvn -q -B -ntp -f "$T/libraries.xml" dependency:copy
  for j in "$T"/aars/*.jar; do (cd "$T/classes" && jar xf "$j"); done
fi
res="" pkgs=""
for f in "$T"/aars/*.aar; do
  d=${f%.aar} n=$(basename "$d")
  if [ ! -d "$d" ]; then
    mkdir "$d" && (cd "$d" && jar xf "$f")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$T/classes" && jar xf "$j"); done
    # aapt2 from Debian (Android 10) predates <macro> (used by Material 1.8+): inline @macro/ references
    grep -qs '<macro ' "$d"/res/values/*.xml && find "$d/res" -name '*.xml' -exec perl -0777 -e '
      while (<>) { $m{$1} = $2 while /<macro name="([^"]+)">([^<]*)<\/macro>/g; push @f, [$ARGV, $_] }
      for (@f) { ($f, $s) = @$_; 1 while $s =~ s/\@macro\/(\w+)/$m{$1}/g; $s =~ s/\s*<macro [^>]*>[^<]*<\/macro>//g;
        open O, ">", $f; print O $s; close O }' {} +
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && aapt2 compile --dir "$d/res" -o "$T/flat/$n.zip"
  fi
  [ -f "$T/flat/$n.zip" ] && res="$res -R $T/flat/$n.zip"
  [ -s "$d/R.txt" ] && pkgs="$pkgs $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"):$d/R.txt"
done
rm -rf "$T/classes/META-INF/MANIFEST.MF" "$T/classes/module-info.class"
aapt2 compile --dir src/main/res -o "$T/flat/app.zip"
aapt2 link -o "$T/app.apk" -I "$T/android-14.jar" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay $res -R "$T/flat/app.zip" --stable-ids src/main/stable-ids.txt \
  --java "$T/generated-sources/r" --output-text-symbols "$T/R.txt"
# R.java per library package: the symbols of its R.txt, with the ids of the linked app
for e in $pkgs; do
  p=${e%%:*} && mkdir -p "$T/generated-sources/r/$(echo $p | tr . /)"
  awk -v p=$p 'NR == FNR { k = $2 " " $3; t[k] = $1; sub(/^[^ ]+ [^ ]+ [^ ]+ /, ""); v[k] = $0; next }
    (k = $2 " " $3) in v && !s[k]++ { c[$2] = c[$2] "    public static " t[k] " " $3 " = " v[k] ";\n" }
    END { print "package " p ";\npublic final class R {"; for (x in c) print "  public static final class " x " {\n" c[x] "  }"; print "}" }' \
    "$T/R.txt" "${e#*:}" > "$T/generated-sources/r/$(echo $p | tr . /)/R.java"
done
